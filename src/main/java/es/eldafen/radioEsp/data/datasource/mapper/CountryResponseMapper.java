/*
 * Builds the app's RadiosList from one parsed server response. Each of the three response lists is
 * read through orEmpty and copied item by item into a new ArrayList of model objects, and the
 * response's version is carried over unchanged.
 */
package es.eldafen.radioEsp.data.datasource.mapper;

import es.eldafen.radioEsp.data.datasource.CountryResponse;
import es.eldafen.radioEsp.data.model.CountryNational;
import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.data.model.RadiosList;
import es.eldafen.radioEsp.data.model.Region;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Turns the server's response into the app's RadiosList. Missing lists become empty ones, so the
 * database and the screens never meet a null list.
 */
public class CountryResponseMapper {

    @Inject
    public CountryResponseMapper() {
    }

    /**
     * Example: with radios null, one entry in nationals and regions null, the result holds zero
     * radios, one CountryNational and zero regions.
     */
    public RadiosList map(CountryResponse response) {
        List<Radio> radios = new ArrayList<>();
        for (CountryResponse.RadioResponse radio : orEmpty(response.radios)) {
            // Each radio's regions go into their own new ArrayList, so the Radio does not share
            // the response's list and holds a serializable list type.
            radios.add(new Radio(radio.id, radio.name, radio.image, radio.website, radio.url, radio.type,
                    radio.bitrate, radio.national, new ArrayList<>(orEmpty(radio.regions))));
        }
        List<CountryNational> nationals = new ArrayList<>();
        for (CountryResponse.ImageResponse national : orEmpty(response.nationals)) {
            nationals.add(new CountryNational(national.name, national.image));
        }
        List<Region> regions = new ArrayList<>();
        for (CountryResponse.ImageResponse region : orEmpty(response.regions)) {
            regions.add(new Region(region.name, region.image));
        }
        return new RadiosList(response.version, radios, nationals, regions);
    }

    /**
     * A non-null list is returned as the same object, not copied; only null is replaced.
     */
    private static <T> List<T> orEmpty(List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }
}
