/*
 * Builds and shows a short custom toast from template_toast, with text and background colours
 * picked by type, and returns it so the caller can pass it back as previous next time.
 */
package ir.braderix.robinfood.utilities;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import ir.braderix.robinfood.R;

/**
 * The app's toast (template_toast) in the colours the activities' makeToast uses: type 1 error,
 * 2 success, 3 warning, any other value the default. The previous toast is cancelled, so only one
 * shows at a time.
 */
public class ToastMaker {

    public static Toast show(Activity activity, Toast previous, String message, int type) {
        if (previous != null) {
            previous.cancel();
        }
        // Each case gives a pair of colour resource ids, which are resolved to colours only after
        // the layout is inflated.
        int textColor, bgColor;
        switch (type) {
            case 1:
                textColor = R.color.txtToastError;
                bgColor = R.color.bgToastError;
                break;
            case 2:
                textColor = R.color.txtToastSuccess;
                bgColor = R.color.bgToastSuccess;
                break;
            case 3:
                textColor = R.color.bgToastWarning;
                bgColor = R.color.txtToastWarning;
                break;
            default:
                textColor = R.color.bgToastDefault;
                bgColor = R.color.txtToastDefault;
                break;
        }
        // clToast is looked up among the activity's own views to serve as the inflater's parent;
        // when none exists, findViewById gives null and the layout is inflated on its own.
        View toastLayout = activity.getLayoutInflater().inflate(R.layout.template_toast, (ViewGroup) activity.findViewById(R.id.clToast));
        toastLayout.findViewById(R.id.clToast).setBackgroundColor(ContextCompat.getColor(activity, bgColor));
        TextView txtMessage = toastLayout.findViewById(R.id.textView22);
        txtMessage.setText(message);
        txtMessage.setTextColor(ContextCompat.getColor(activity, textColor));
        // The toast is built on the application context and takes the inflated layout as its view;
        // as with any Toast, this must run on a thread with a looper, such as the main thread.
        Toast toast = new Toast(activity.getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastLayout);
        toast.show();
        return toast;
    }
}
