/*
 * Reads incoming SMS and, when the sender is one of a fixed list of addresses, extracts a
 * verification code and rebroadcasts it inside the app as "smsReceived". The code is taken from
 * the first line of the message, after its first colon.
 */
package ir.braderix.robinfood.utilities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import java.util.Arrays;

public class SMSBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Bundle data = intent.getExtras();

        // Broadcasts without an action or extras are ignored.
        if (action == null || data == null) return;

        switch (action) {
            case Telephony.Sms.Intents.SMS_RECEIVED_ACTION:
                SmsMessage message;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Only the first message part is read, so in a multi-part SMS a code in a
                    // later part is never seen.
                    message = Telephony.Sms.Intents.getMessagesFromIntent(intent)[0];
                } else {
                    Object[] pdus = (Object[]) data.get("pdus");
                    message = SmsMessage.createFromPdu((byte[]) pdus[0]);
                }
                String[] senders = {"+98300077","98300077","300077"};
                // The originating address must match one of the listed strings exactly.
                if( (message != null) && Arrays.asList(senders).contains(message.getOriginatingAddress())) {
                    try {
                        String msg = message.getMessageBody();
                        // Only the first line is split on ':'; e.g. "Code: 48213" gives ["Code", "
                        // 48213"], and trimming yields "48213".
                        String[] msgParts = msg.split("\n")[0].split(":");
                        // send the verification code as a broadcast
                        Intent intentCheckFoodsInList = new Intent("smsReceived");
                        // A first line without a colon leaves no second part, and the resulting
                        // exception is caught and ignored, so no broadcast is sent.
                        intentCheckFoodsInList.putExtra("smsVerifyCode", msgParts[1].trim());
                        intentCheckFoodsInList.setPackage(context.getPackageName());
                        context.sendBroadcast(intentCheckFoodsInList);
                    } catch (Exception ignore) {
                    }
                }
                break;
        }
    }

}
