package es.eldafen.radioEsp.presentation.radio.nationals;

import es.eldafen.radioEsp.data.model.CountryNational;
import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.data.model.RadiosList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * Groups radios by their national value, giving one NationalRadio per nation.
 */
public class NationalRadiosPresenterImpl implements NationalRadiosPresenter {

    private NationalRadiosView view;
    private List<NationalRadio> nationalRadios;

    @Inject
    public NationalRadiosPresenterImpl() {
    }


    /**
     * Sets the View for the Presenter
     *
     * @param view
     */
    @Override
    public void setView(NationalRadiosView view) {
        this.view = view;
    }


    @Override
    public void initialize(RadiosList radiosList) {
        // The list is rebuilt on every call. setView must run first or this throws
        // NullPointerException.
        this.nationalRadios = buildNationalRadiosList(radiosList);
        view.showNationalRadios(nationalRadios);
    }


    /**
     * Method to control how the radios list is shown
     * in the views. Tries to group all radios in national items
     *
     * @param radiosList
     * @return a List of NationalRadio
     */
    private List<NationalRadio> buildNationalRadiosList(RadiosList radiosList) {


        List<NationalRadio> ret = new ArrayList<>();

        TreeMap<String, NationalRadio> nationalRadios =
                buildNationalRadiosTreeMap(radiosList);

        // values() come out in case-insensitive key order, so the returned list is sorted by
        // nation name.
        for (NationalRadio nationalRadio : nationalRadios.values()) {

            /* have to sort every Nation's list of radios */
            Collections.sort(nationalRadio.getAlternativeRadios(),
                    new Comparator<Radio>() {
                        @Override
                        public int compare(Radio o1, Radio o2) {
                            // Radios within a nation are ordered by lowercased name.
                            return o1.getName().toLowerCase().compareTo(o2.getName().toLowerCase());
                        }
                    });

            ret.add(nationalRadio);
        }

        return ret;
    }


    /**
     * Function to create a Map with all the nationals for which we have radios
     *
     * @param radiosList
     * @return
     */
    private TreeMap<String, NationalRadio> buildNationalRadiosTreeMap(RadiosList radiosList) {

        // Keys are case-insensitive, so "España" and "ESPAÑA" share one entry; the first spelling
        // seen becomes the key.
        TreeMap<String, NationalRadio> ret = new TreeMap(String.CASE_INSENSITIVE_ORDER);


        /* main iterator through all radios */
        for (Radio radio : radiosList.getRadios()) {

            /* get the country name */
            String country = radio.getNational();

            if (radio.getNational() == null) {
                /* some radios don't have a national */
                continue;
            }

            /* create the national if doesn't exist in the map */
            if (!ret.containsKey(country)) {

                // The NationalRadio takes the spelling of the first radio seen for this nation.
                ret.put(country, new NationalRadio(country));

                // The image comes from the entry whose name is exactly equal. If several match,
                // the last one wins; if none match, the image stays unset.
                for (CountryNational countryNational : radiosList.getNationals()) {
                    if (countryNational.getName().equals(country)) {
                        ret.get(country).setImage(countryNational.getImage());
                    }
                }
            }

            /* add the radio to the right National */
            ret.get(country).getAlternativeRadios().add(radio);
        }

        return ret;
    }

}
