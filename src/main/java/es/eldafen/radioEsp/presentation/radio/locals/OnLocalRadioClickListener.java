package es.eldafen.radioEsp.presentation.radio.locals;

import es.eldafen.radioEsp.data.model.Region;

/**
 * Click on a region of the grid.
 */
public interface OnLocalRadioClickListener {

    void onClick(Region region);
}
