/*
 * Loads the contact details from the server and builds the page from them. show parses the JSON
 * into one object. showContact binds that object, adds one row per phone, e-mail and address
 * entry, and wires the social and map views to open their links through ACTION_VIEW intents.
 */
package ir.braderix.robinfood;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import io.reactivex.Observable;

import ir.braderix.robinfood.databinding.ActivityContactBinding;
import ir.braderix.robinfood.databinding.TemplateContactInfoBinding;
import ir.braderix.robinfood.models.ContactInfo;
import ir.braderix.robinfood.models.TitleValue;
import ir.braderix.robinfood.retrofit.ResultModel;

import java.util.List;

/**
 * Contact page: a row per phone, e-mail and address, each opening the app that handles it, and a
 * row per social link the server gives.
 */
public class ContactActivity extends ServerPageActivity {

    private ActivityContactBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact);
        binding.setLoading(loading);

        initPage(binding.imgBack, binding.progressBar);
    }

    @Override
    protected Observable<ResultModel> request() {
        return userInterface.getContact();
    }

    @Override
    protected void show(String result) {
        showContact(gson.fromJson(result, ContactInfo.class));
    }

    private void showContact(ContactInfo contactInfo) {
        binding.setItem(contactInfo);
        // Rows from an earlier answer are cleared so a reload does not repeat them.
        binding.linear.removeAllViews();
        addRows(contactInfo.getTel(), android.R.drawable.ic_menu_call, Intent.ACTION_DIAL, "tel:");
        addRows(contactInfo.getEmail(), android.R.drawable.ic_dialog_email, Intent.ACTION_SENDTO, "mailto:");
        // geo:0,0?q= asks the map app to search for the address text rather than centre on
        // coordinates.
        addRows(contactInfo.getAddress(), android.R.drawable.ic_dialog_map, Intent.ACTION_VIEW, "geo:0,0?q=");
        binding.textView5.setOnClickListener(v -> openLink(contactInfo.getInstagram()));
        binding.textView6.setOnClickListener(v -> openLink(contactInfo.getTelegram()));
        binding.textView7.setOnClickListener(v -> openLink(contactInfo.getFacebook()));
        binding.textView8.setOnClickListener(v -> openLink(contactInfo.getTwitter()));
        binding.textView13.setOnClickListener(v -> openLink(contactInfo.getGoogle()));
        // Builds a uri such as geo:35.7,51.4?q=35.7,51.4, so the map both centres on the point and
        // marks it.
        binding.frameLayout.setOnClickListener(v -> openLink("geo:" + contactInfo.getLat() + "," + contactInfo.getLon()
                + "?q=" + contactInfo.getLat() + "," + contactInfo.getLon()));
    }

    /**
     * A row shows "title : value"; tapping it starts action on the uri prefix followed by the bare
     * value.
     */
    private void addRows(List<TitleValue> items, int icon, String action, String uriPrefix) {
        // A missing list adds no rows.
        if (items == null) {
            return;
        }
        for (TitleValue item : items) {
            // The value used by the tap is read while showFull is off; showFull is turned back on
            // before the row is bound.
            item.setShowFull(false);
            String value = item.getValue();
            item.setShowFull(true);
            // true attaches the inflated row to binding.linear at once.
            TemplateContactInfoBinding row = DataBindingUtil.inflate(getLayoutInflater(), R.layout.template_contact_info, binding.linear, true);
            row.setItem(item);
            row.imageView.setImageResource(icon);
            // Uri.encode escapes spaces and reserved characters, so an address text like Main St
            // becomes Main%20St in the uri.
            row.getRoot().setOnClickListener(v -> startActivity(new Intent(action, Uri.parse(uriPrefix + Uri.encode(value)))));
        }
    }

    private void openLink(String link) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
