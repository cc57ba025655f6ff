/*
 * Declares the local storage operations for the radio catalogue, favorite radios with their
 * ordering positions, a stored data version number, and the national and region lists, plus close
 * to release the storage once callers are done with it.
 */
package es.eldafen.radioEsp.data.datasource.local.database;

import es.eldafen.radioEsp.data.model.CountryNational;
import es.eldafen.radioEsp.data.model.FavoriteRadio;
import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.data.model.Region;

import java.util.List;

public interface RadioDataBaseAdapter {

    void close();

    boolean updateFavoritePosition(int id, int position);

    List<FavoriteRadio> getFavoriteRadios();

    void saveRadios(List<Radio> radios);

    List<Radio> getRadios();

    int getVersion();

    Radio getRadioWithName(String name);

    void setVersion(int version);

    List<CountryNational> getCountryNationals();

    void setCountryNationals(List<CountryNational> countryNationals);

    List<Region> getRegions();

    void setRegions(List<Region> regions);

    boolean isRadioFavorite(int id);

    boolean toggleFavoriteRadio(int id);

}
