/*
 * View contract for the delay screen, which finishes with the chosen delay.
 */
package es.eldafen.radioEsp.presentation.delay;

import es.eldafen.radioEsp.presentation.common.BaseView;

public interface DelayView extends BaseView {
    public void setDelayAndFinish( int delay );
}
