package com.brademex.madp.Other;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.brademex.madp.Acts.activity_filters;

/**
 * Row click of activity_filters' dropdowns: the row shows the label and carries the value in its
 * tag; the dropdown that is open (NumberListSelected) gets the label, its filter the value, and
 * its popup is closed.
 */
public class DropDownItemClickListener implements AdapterView.OnItemClickListener {
    /** A piece of the server's address (see splash). */
    public static String a = "";

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity_filters act = (activity_filters) parent.getContext();
        String label = ((TextView) view).getText().toString();
        String value = view.getTag().toString();
        if (act.NumberListSelected == 1) {
            act.buttonShowDropDown_1.setText(label);
            act.Dub_ActFilters = value;
            act.popupWindowDogs_1.dismiss();
        } else if (act.NumberListSelected == 2) {
            act.buttonShowDropDown_2.setText(label);
            act.Genre_ActFilters = value;
            act.popupWindowDogs_2.dismiss();
        } else if (act.NumberListSelected == 3) {
            act.buttonShowDropDown_3.setText(label);
            act.Country_ActFilters = value;
            act.popupWindowDogs_3.dismiss();
        } else if (act.NumberListSelected == 4) {
            act.buttonShowDropDown_4.setText(label);
            act.Imdb_ActFilters = value;
            act.popupWindowDogs_4.dismiss();
        } else if (act.NumberListSelected == 5) {
            act.buttonShowDropDown_5.setText(label);
            act.type_ActFilters = value;
            act.popupWindowDogs_5.dismiss();
        } else if (act.NumberListSelected == 6) {
            act.buttonShowDropDown_6.setText(label);
            act.Sort_ActFilters = value;
            act.popupWindowDogs_6.dismiss();
        } else if (act.NumberListSelected == 8) {
            act.buttonShowDropDown_8.setText(label);
            act.StateSerie = value;
            act.popupWindowDogs_8.dismiss();
        }
    }
}
