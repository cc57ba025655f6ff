package es.eldafen.radioEsp.presentation.widget;

import java.util.List;

import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.presentation.common.BaseView;

/**
 * The list from which the widget radio is picked.
 */
public interface SelectRadioView extends BaseView {
    void showRadios(List<Radio> radios);

    void finish();
}
