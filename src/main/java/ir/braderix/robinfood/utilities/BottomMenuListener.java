/*
 * Turns bottom-navigation taps into page indexes on MainActivity. The constructor registers this
 * object for both selection and reselection. Each handler maps one of five menu ids to an index
 * from 0 to 4 and passes it to menuSelect or menuReselect, both using the same mapping.
 */
package ir.braderix.robinfood.utilities;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.braderix.robinfood.MainActivity;
import ir.braderix.robinfood.R;

import java.util.Objects;

public class BottomMenuListener implements BottomNavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemReselectedListener {
    private MainActivity mainActivity;

    public BottomMenuListener(MainActivity mainActivity, BottomNavigationView bottomNavigationView, BottomMenuHelper bottomMenuHelper) {
        this.mainActivity = mainActivity;
        // These checks throw NullPointerException with the given message before any listener is
        // registered. The helper is only checked, never stored.
        Objects.requireNonNull(bottomNavigationView, "Bottom menu could not be empty");
        Objects.requireNonNull(bottomMenuHelper, "Bottom menu helper could not be empty");
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        bottomNavigationView.setOnNavigationItemReselectedListener(this);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.homePage:
                mainActivity.menuSelect(0);
                return true;
            case R.id.fallowOrder:
                mainActivity.menuSelect(1);
                return true;
            case R.id.shopCart:
                mainActivity.menuSelect(2);
                return true;
            case R.id.profile:
                mainActivity.menuSelect(3);
                return true;
            case R.id.more:
                mainActivity.menuSelect(4);
                return true;
        }
        return false;
    }

    @Override
    public void onNavigationItemReselected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.homePage:
                mainActivity.menuReselect(0);
                break;
            case R.id.fallowOrder:
                mainActivity.menuReselect(1);
                break;
            case R.id.shopCart:
                mainActivity.menuReselect(2);
                break;
            case R.id.profile:
                mainActivity.menuReselect(3);
                break;
            case R.id.more:
                mainActivity.menuReselect(4);
                break;
        }
    }
}
