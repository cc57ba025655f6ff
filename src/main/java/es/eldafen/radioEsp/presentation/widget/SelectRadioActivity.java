/*
 * Shows the radios' names in a ListView and passes the tapped radio to the presenter, which may
 * answer through showRadios more than once.
 */
package es.eldafen.radioEsp.presentation.widget;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.presentation.common.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the radios by name so the user picks the one the widget plays.
 */
public class SelectRadioActivity extends BaseActivity implements SelectRadioView {

    @Inject
    SelectRadioPresenter presenter;

    @BindView(R.id.listRadios)
    ListView listRadios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((App) getApplication()).getAppComponent().inject(this);

        // The presenter exists only after the inject call above. It must know its view before
        // initialize loads the radios that come back here.
        presenter.setView(this);
        presenter.initialize();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_radio;
    }

    @Override
    public void showRadios(final List<Radio> radios) {
        List<String> names = new ArrayList<>();
        for (Radio radio : radios) {
            names.add(radio.getName());
        }
        // Names are added in the order of radios, so a list position indexes both lists.
        listRadios.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listRadios.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the radios list from this call; a later showRadios sets a new listener
                // with its own list.
                presenter.radioSelected(radios.get(position));
            }
        });
    }
}
