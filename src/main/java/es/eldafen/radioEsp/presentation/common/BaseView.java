package es.eldafen.radioEsp.presentation.common;

/**
 * Marker for the views that presenters drive.
 */
public interface BaseView {
}
