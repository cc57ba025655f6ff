package es.eldafen.radioEsp.presentation.radio.locals;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.data.model.RadiosList;
import es.eldafen.radioEsp.data.model.Region;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * Groups radios by region name and keeps that map so later clicks can be answered.
 */
public class LocalRadiosPresenterImpl implements LocalRadiosPresenter {

    private App app;

    private LocalRadiosView view;

    /**
     * Null until initialize runs, so onClickLocalRadio called before that throws
     * NullPointerException.
     */
    private TreeMap<String, List<Radio>> regions;


    @Inject
    public LocalRadiosPresenterImpl(App app) {
        this.app = app;
    }


    /**
     * Sets the View for the Presenter
     *
     * @param view
     */
    @Override
    public void setView(LocalRadiosView view) {
        this.view = view;
    }



    /**
     * @param radiosList
     *
     * Method to initialize the Presenter and create the internal model
     */
    @Override
    public void initialize(RadiosList radiosList) {

        // The map is rebuilt from scratch on each call, so an updated list replaces the old
        // grouping.
        regions = getRegions(radiosList);

        // The list held by radiosList is sorted in place and that same instance is passed to the
        // view.
        List<Region> ret = radiosList.getRegions();
        /* regions with images go first, then those without, each sorted by name */
        Collections.sort(ret, new Comparator<Region>() {
            @Override
            public int compare(Region o1, Region o2) {
                boolean noImage1 = o1.getImage() == null || o1.getImage().equals("");
                boolean noImage2 = o2.getImage() == null || o2.getImage().equals("");
                if (noImage1 && !noImage2) {
                    return 1;
                }
                if (noImage2 && !noImage1) {
                    return -1;
                }

                // Names are compared after lowercasing, so "andalucía" sorts before "Madrid".
                return o1.getName().toLowerCase().compareTo(o2.getName().toLowerCase());
            }
        });
        view.showRegions(ret);
    }


    /**
     * Method called when the user clicks in one of the regions
     *
     * @param region
     */
    @Override
    public void onClickLocalRadio(String region) {

        // Returns null when no radio lists this region name.
        List<Radio> radios = regions.get(region);
        view.openRegionRadios(region, radios);
    }


    /**
     * Method which returns a TreeMap with all Radios by Region.
     * Radios within the same region are sorted by name
     * Regions inside the TreeMap are sorted by name
     *
     * @param radiosList
     * @return
     */
    private TreeMap<String, List<Radio>> getRegions(RadiosList radiosList) {

        TreeMap<String, List<Radio>> ret = new TreeMap<>();

        for (Radio radio : radiosList.getRadios()) {

            /* discard Radios without regions */
            if (radio.getRegions() == null) {
                continue;
            }

            /* all local radios contain the region name where it broadcasts and so
            * we have to find the related radios for every region
            * and so now create a TreeMap with region key and list of radios related*/
            for (String region : radio.getRegions()) {

                // A radio that lists several regions is added to the list of each of them.
                if (!ret.containsKey(region)) {
                    ret.put(region, new ArrayList<Radio>());
                }

                List<Radio> list = ret.get(region);
                list.add(radio);
                ret.put(region, list);
            }
        }


        /* sort radios related */
        for (Map.Entry<String, List<Radio>> region:ret.entrySet()) {

            // Radios use the same lowercased name order as the regions.
            Collections.sort(region.getValue(), new Comparator<Radio>() {
                @Override
                public int compare(Radio o1, Radio o2) {
                    return o1.getName().toLowerCase().compareTo(o2.getName().toLowerCase());
                }
            });
        }


        return ret;
    }
}
