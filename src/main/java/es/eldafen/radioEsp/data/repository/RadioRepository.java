package es.eldafen.radioEsp.data.repository;

import es.eldafen.radioEsp.data.model.FavoriteRadio;
import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.data.model.RadiosList;

import java.io.IOException;
import java.util.List;

/**
 * The radios as the use cases see them: the saved list, the server's list and the favourites.
 */
public interface RadioRepository {

    /**
     * The saved list, or null when nothing was saved yet.
     */
    RadiosList getLocalRadiosList();

    /**
     * The server's current list; throws when it cannot be downloaded.
     */
    RadiosList getRemoteRadiosList() throws IOException;

    void saveRadiosList(RadiosList radiosList);

    Radio getRadioWithName(String name);

    List<FavoriteRadio> getFavoriteRadios();

    boolean isRadioFavorite(int radioId);

    boolean toggleFavoriteRadio(int radioId);

    void updateFavoriteRadioPosition(int fromPosition, int toPosition);

    void close();
}
