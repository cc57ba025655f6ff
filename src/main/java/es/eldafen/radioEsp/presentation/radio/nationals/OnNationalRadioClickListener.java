package es.eldafen.radioEsp.presentation.radio.nationals;

/**
 * Clicks on a nation row: the row itself plays, the plus button shows all its radios.
 */
public interface OnNationalRadioClickListener {

    void onClickPlay(NationalRadio nationalRadio);

    void onClickSeeMore(NationalRadio nationalRadio);
}
