/*
 * Callbacks the sleep presenter uses to set the spinner position or return the chosen time.
 */
package es.eldafen.radioEsp.presentation.sleep;

import es.eldafen.radioEsp.presentation.common.BaseView;

public interface SleepView extends BaseView {

    void setSpinnerPosition(int position);
    void setSleepAndFinish(int time);

}
