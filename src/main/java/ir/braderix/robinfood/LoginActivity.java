/*
 * Hosts the login steps as fragments in one container. The mobile-number screen is added first,
 * and goToVerify and goToRegister move forward with replace transactions on the back stack. A
 * broadcast receiver, registered for the whole life of the activity, passes an incoming SMS code
 * to the verify screen when it exists. goToRegister opens the register screen, or, when the stored
 * user already has a name, marks the user logged in, saves the session and opens MainActivity.
 */
package ir.braderix.robinfood;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ir.braderix.robinfood.fragments.LoginMobileFragment;
import ir.braderix.robinfood.fragments.LoginRegisterFragment;
import ir.braderix.robinfood.fragments.LoginVerifyFragment;
import ir.braderix.robinfood.models.User;
import ir.braderix.robinfood.utilities.Constants;
import ir.braderix.robinfood.utilities.ToastMaker;

/**
 * Login: the mobile number, its SMS code, then the name of a new user; the session starts when
 * the user has a name.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * Kept so ToastMaker can replace the toast already on screen.
     */
    private Toast toast;

    private final BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Found by the tag used in goToVerify; a code that arrives before that step is
            // ignored.
            Fragment verify = getSupportFragmentManager().findFragmentByTag("verify");
            if (verify != null) ((LoginVerifyFragment) verify).setCode(intent.getStringExtra(Constants.smsVerifyCode));
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null skips restoring old fragments, so the mobile screen added below is not
        // doubled after the activity is recreated.
        super.onCreate(null);
        setContentView(R.layout.activity_login);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.loginContainer, LoginMobileFragment.newInstance(), "mobile")
                .commit();
        IntentFilter filter = new IntentFilter(Constants.smsReceived);
        // From API 33 a receiver for non-system broadcasts has to state whether it is exported;
        // NOT_EXPORTED limits it to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(smsReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(smsReceiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        // Paired with the registration in onCreate; without it the receiver would stay registered
        // to a destroyed activity.
        unregisterReceiver(smsReceiver);
        super.onDestroy();
    }

    private void show(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.in_anim_from_right, R.anim.out_anim_to_right, R.anim.in_anim_from_right, R.anim.out_anim_to_right)
                .replace(R.id.loginContainer, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    public void goToVerify() {
        show(LoginVerifyFragment.newInstance(), "verify");
    }

    /**
     * After the code: a user without a name registers first, then the session starts.
     */
    public void goToRegister() {
        User user = MyApp.getUser_2();
        // A null or empty name counts as a new user.
        if (user.getName() == null || user.getName().isEmpty()) {
            show(LoginRegisterFragment.newInstance(), "register");
            return;
        }
        // setLogin returns the user, so session runs on the same object after the flag is set.
        user.setLogin(true).session();
        startActivity(new Intent(this, MainActivity.class));
        // finish takes login off the task, so back from MainActivity does not return here.
        finish();
    }

    public void goToFirst() {
        // Popping inclusively from null clears every back-stack entry; the mobile screen, added
        // without addToBackStack, stays.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Shows the message in the default toast colours; only one toast is shown at a time.
     */
    public void makeToast(String message, int duration) {
        toast = ToastMaker.show(this, toast, message, 0);
    }
}
