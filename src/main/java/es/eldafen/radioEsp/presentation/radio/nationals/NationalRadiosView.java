/*
 * Callback through which the presenter hands the grouped national radios, ordered by name, to the
 * screen.
 */
package es.eldafen.radioEsp.presentation.radio.nationals;

import es.eldafen.radioEsp.presentation.common.BaseView;

import java.util.List;

public interface NationalRadiosView extends BaseView {

    void showNationalRadios(List<NationalRadio> radios);

}
