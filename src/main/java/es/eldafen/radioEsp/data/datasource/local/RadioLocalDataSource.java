package es.eldafen.radioEsp.data.datasource.local;

import es.eldafen.radioEsp.data.model.FavoriteRadio;
import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.data.model.RadiosList;

import java.util.List;

/**
 * The saved radio list and the favourites.
 */
public interface RadioLocalDataSource {

    void saveRadiosList(RadiosList radiosList);

    /**
     * Null when no list was saved yet.
     */
    RadiosList getRadiosList();

    int getRadiosListVersion();

    Radio getRadioWithName(String name);

    List<FavoriteRadio> getFavoriteRadios();

    boolean toggleFavoriteRadio(int radioId);

    void updateFavoriteRadioPosition(int fromPosition, int toPosition);

    boolean isRadioFavorite(int radioId);

    void close();
}
