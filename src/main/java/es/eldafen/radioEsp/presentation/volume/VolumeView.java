package es.eldafen.radioEsp.presentation.volume;

import es.eldafen.radioEsp.presentation.common.BaseView;

/**
 * The volume dialog: one bar from 0 to maxVolume.
 */
public interface VolumeView extends BaseView {
    void configureBar(int maxVolume, int volume);
}
