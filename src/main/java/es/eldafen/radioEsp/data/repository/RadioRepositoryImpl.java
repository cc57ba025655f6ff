/*
 * Passes each call straight to one of two data sources, with no caching or checks of its own.
 * getRemoteRadiosList goes to the network source and every other method goes to the local one. A
 * downloaded list is kept only if saveRadiosList is called with it afterwards; fetching alone
 * never stores it.
 */
package es.eldafen.radioEsp.data.repository;

import es.eldafen.radioEsp.data.datasource.local.RadioLocalDataSource;
import es.eldafen.radioEsp.data.datasource.network.RadioNetworkDataSource;
import es.eldafen.radioEsp.data.model.FavoriteRadio;
import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.data.model.RadiosList;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

/**
 * Downloads go to the network source; everything saved lives in the local source.
 */
public class RadioRepositoryImpl implements RadioRepository {

    /**
     * Both fields are interfaces supplied by the constructor and are never reassigned, so the
     * object graph decides which implementations serve every call.
     */
    private RadioNetworkDataSource radioNetworkDataSource;
    private RadioLocalDataSource radioLocalDataSource;

    @Inject
    public RadioRepositoryImpl(RadioNetworkDataSource radioNetworkDataSource, RadioLocalDataSource radioLocalDataSource) {
        this.radioNetworkDataSource = radioNetworkDataSource;
        this.radioLocalDataSource = radioLocalDataSource;
    }

    @Override
    public RadiosList getLocalRadiosList() {
        return radioLocalDataSource.getRadiosList();
    }

    @Override
    public RadiosList getRemoteRadiosList() throws IOException {
        // An IOException from a failed or empty response reaches the caller untouched.
        return radioNetworkDataSource.getRadiosList();
    }

    @Override
    public void saveRadiosList(RadiosList radiosList) {
        // Stores whatever list it is given; no version comparison happens here.
        radioLocalDataSource.saveRadiosList(radiosList);
    }

    @Override
    public Radio getRadioWithName(String name) {
        return radioLocalDataSource.getRadioWithName(name);
    }

    @Override
    public List<FavoriteRadio> getFavoriteRadios() {
        return radioLocalDataSource.getFavoriteRadios();
    }

    @Override
    public boolean isRadioFavorite(int radioId) {
        return radioLocalDataSource.isRadioFavorite(radioId);
    }

    @Override
    public boolean toggleFavoriteRadio(int radioId) {
        // The local source's boolean is returned as it is.
        return radioLocalDataSource.toggleFavoriteRadio(radioId);
    }

    @Override
    public void updateFavoriteRadioPosition(int fromPosition, int toPosition) {
        radioLocalDataSource.updateFavoriteRadioPosition(fromPosition, toPosition);
    }

    @Override
    public void close() {
        // Only the local source is closed, because the network source's interface has no close
        // method.
        radioLocalDataSource.close();
    }
}
