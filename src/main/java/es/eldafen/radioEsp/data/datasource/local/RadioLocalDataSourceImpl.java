/*
 * Local store for the radio catalogue and the user's favourites, handing every operation to a
 * RadioDataBaseAdapter. saveRadiosList writes radios, version, nationals and regions, and
 * getRadiosList rebuilds the list from those same parts. Favourites come back sorted by stored
 * position. Each reorder rewrites every favourite's stored position to its index in the reordered
 * list, and toggleFavoriteRadio uses that reorder to move a newly inserted favourite to the front.
 */
package es.eldafen.radioEsp.data.datasource.local;

import es.eldafen.radioEsp.data.datasource.local.database.RadioDataBaseAdapter;
import es.eldafen.radioEsp.data.model.CountryNational;
import es.eldafen.radioEsp.data.model.FavoriteRadio;
import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.data.model.RadiosList;
import es.eldafen.radioEsp.data.model.Region;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class RadioLocalDataSourceImpl implements RadioLocalDataSource {

    private RadioDataBaseAdapter radioDataBaseAdapter;

    @Inject
    public RadioLocalDataSourceImpl(RadioDataBaseAdapter radioDataBaseAdapter) {
        this.radioDataBaseAdapter = radioDataBaseAdapter;
    }

    @Override
    public void saveRadiosList(RadiosList radiosList) {
        radioDataBaseAdapter.saveRadios(radiosList.getRadios());
        radioDataBaseAdapter.setVersion(radiosList.getVersion());
        radioDataBaseAdapter.setCountryNationals(radiosList.getNationals());
        radioDataBaseAdapter.setRegions(radiosList.getRegions());
    }

    @Override
    public RadiosList getRadiosList() {
        int radiosListVersion = radioDataBaseAdapter.getVersion();
        // A version of zero or below counts as no saved list, so callers get null rather than an
        // empty RadiosList and must check for it.
        if (radiosListVersion > 0) {
            List<Radio> radios = radioDataBaseAdapter.getRadios();
            List<CountryNational> nationals = radioDataBaseAdapter.getCountryNationals();
            List<Region> regions = radioDataBaseAdapter.getRegions();
            return new RadiosList(radiosListVersion, radios, nationals, regions);
        } else {
            return null;
        }
    }

    @Override
    public int getRadiosListVersion() {
        return radioDataBaseAdapter.getVersion();
    }

    @Override
    public Radio getRadioWithName(String name) {
        return radioDataBaseAdapter.getRadioWithName(name);
    }

    @Override
    public List<FavoriteRadio> getFavoriteRadios() {
        List<FavoriteRadio> favoriteRadios = radioDataBaseAdapter.getFavoriteRadios();
        // Sorts in place by ascending position; Collections.sort is stable, so favourites with
        // equal positions keep the adapter's order.
        Collections.sort(favoriteRadios, new Comparator<FavoriteRadio>() {
            @Override
            public int compare(FavoriteRadio favoriteRadio, FavoriteRadio favoriteRadio2) {
                Integer i1 = new Integer(favoriteRadio.getPosition());
                Integer i2 = new Integer(favoriteRadio2.getPosition());
                return i1.compareTo(i2);
            }
        });
        return favoriteRadios;
    }

    @Override
    public boolean toggleFavoriteRadio(int radioId) {
        boolean isRadioInserted = radioDataBaseAdapter.toggleFavoriteRadio(radioId);
        if (isRadioInserted) {
            List<FavoriteRadio> favoriteRadios = getFavoriteRadios();
            // Moves whatever sorts last to index 0 and renumbers all favourites, e.g. A,B,C
            // becomes C,A,B with positions 0,1,2; nothing is reordered when the toggle removes a
            // favourite.
            updateFavoriteRadioPosition(favoriteRadios.size() - 1, 0, favoriteRadios);
        }
        return isRadioInserted;
    }

    @Override
    public void updateFavoriteRadioPosition(int fromPosition, int toPosition) {
        List<FavoriteRadio> favoriteRadios = getFavoriteRadios();
        updateFavoriteRadioPosition(fromPosition, toPosition, favoriteRadios);
    }

    private void updateFavoriteRadioPosition(int fromPosition, int toPosition, List<FavoriteRadio> favoriteRadios) {
        // Both indices refer to the sorted list, and either one out of range throws
        // IndexOutOfBoundsException; e.g. moving 0 to 2 in A,B,C removes A to give B,C, then
        // inserts it to give B,C,A.
        FavoriteRadio item = favoriteRadios.remove(fromPosition);
        favoriteRadios.add(toPosition, item);
        for (FavoriteRadio radio : favoriteRadios) {
            // Every favourite is written, not only the moved one, because all items between the
            // two indices shift by one place.
            radioDataBaseAdapter.updateFavoritePosition(radio.getRadio().getId(), favoriteRadios.indexOf(radio));
        }
    }

    @Override
    public boolean isRadioFavorite(int radioId) {
        return radioDataBaseAdapter.isRadioFavorite(radioId);
    }

    @Override
    public void close() {
        radioDataBaseAdapter.close();
    }
}
