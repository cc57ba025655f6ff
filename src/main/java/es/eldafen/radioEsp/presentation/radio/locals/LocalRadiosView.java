/*
 * Callbacks the local radios presenter uses: showRegions receives the sorted regions, and
 * openRegionRadios receives a region name and its radios.
 */
package es.eldafen.radioEsp.presentation.radio.locals;

import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.data.model.Region;
import es.eldafen.radioEsp.presentation.common.BaseView;

import java.util.List;

public interface LocalRadiosView extends BaseView {

    void showRegions(List<Region> regions);
    void openRegionRadios(String region, List<Radio> list);
}
