package es.eldafen.radioEsp.data.datasource.network;

import es.eldafen.radioEsp.data.model.RadiosList;

import java.io.IOException;

public interface RadioNetworkDataSource {

    /**
     * Downloads the current catalogue; throws when the server cannot be reached or answers an error.
     */
    RadiosList getRadiosList() throws IOException;
}
