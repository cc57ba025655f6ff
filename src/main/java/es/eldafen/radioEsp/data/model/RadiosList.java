package es.eldafen.radioEsp.data.model;

import java.util.List;

/**
 * The whole radio catalogue at one version, as saved locally and as served by the API.
 */
public class RadiosList {

    private int version;
    private List<Radio> radios;
    private List<CountryNational> nationals;
    private List<Region> regions;

    public RadiosList(int version, List<Radio> radios, List<CountryNational> nationals, List<Region> regions) {
        this.version = version;
        this.radios = radios;
        this.nationals = nationals;
        this.regions = regions;
    }

    public int getVersion() {
        return version;
    }

    public List<Radio> getRadios() {
        return radios;
    }

    public List<CountryNational> getNationals() {
        return nationals;
    }

    public List<Region> getRegions() {
        return regions;
    }
}
