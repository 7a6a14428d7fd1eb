/*
 * Maps a tapped action item to its effect. accept switches on the item's action code to copy text
 * through the fragment, open Customize, or pass Wi-Fi details to connect; every other code goes to
 * start. Intents launched by start and connect end in a short toast, not an exception, when no
 * activity can handle them.
 */
package app.camera;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import barcode.AdLoaderBase;
import barcode.WifiNetwork;

import java.util.ArrayList;
import java.util.function.Consumer;

import actions.ActionItem;
import app.qrcode.util.ScanUtils;
import app.result.CustomizeFragment;
import app.result.ScanResultFragment;
import app.transition.TransitionSpec;

/**
 * Runs the action item tapped on the result screen (kind 2). Copy, customize and the Wi-Fi
 * actions work on the scanned barcode; every other action starts the item's intent.
 */
public final class ResultActionHandler implements Consumer
{
    public final int kind;
    public final ScanResultFragment fragment;
    public final AdLoaderBase barcode;

    public ResultActionHandler(int kind, ScanResultFragment fragment, AdLoaderBase barcode)
    {
        this.kind = kind;
        this.fragment = fragment;
        this.barcode = barcode;
    }

    @Override
    public final void accept(Object value)
    {
        ActionItem item = (ActionItem) value;
        Context context = fragment.getContext();
        // A detached fragment has no context, and in that case the tap is dropped.
        if(context == null)
            return;

        // The Wi-Fi data is read once before the switch. It is null for codes that carry no Wi-Fi
        // data, so the two Wi-Fi copy actions then pass null to copyToClipboard.
        WifiNetwork wifi = barcode.source.getWifi();
        switch(item.action)
        {
            case 9823:
                fragment.copyToClipboard(ScanUtils.toDisplayText(barcode));
            break;

            case 1908:
            {
                // Customize opens over the result screen with the same record.
                Bundle args = new Bundle();
                args.putSerializable("args_barcode_model", fragment.barcodeModel);
                CustomizeFragment customizeFragment = new CustomizeFragment();
                customizeFragment.setArguments(args);
                fragment.getNavigator().open(customizeFragment, new TransitionSpec());
            }
            break;

            case 1609:
                fragment.copyToClipboard(wifi != null ? wifi.password : null);
            break;

            case 7197:
                fragment.copyToClipboard(wifi != null ? wifi.ssid : null);
            break;

            case 5913:
                if(wifi != null) connect(context, wifi);
            break;

            default:
                // Action 1320 wraps its intent in a system chooser titled with the item's label,
                // so the user picks an app each time; every other action starts its intent
                // unchanged.
                start(context, item.action == 1320 ? Intent.createChooser(item.intent, item.label) : item.intent);
            break;
        }
    }

    public final void start(Context context, Intent intent)
    {
        try
        {
            context.startActivity(intent);
        }
        catch(ActivityNotFoundException e)
        {
            // Shown when no installed app handles the intent.
            Toast.makeText(context, 2131886475, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * From API 30 the system asks the user to add the network; before that it is added and
     * enabled directly, and when that is refused the Wi-Fi settings open.
     */
    public final void connect(Context context, WifiNetwork wifi)
    {
        String ssid = wifi.ssid;
        String password = wifi.password;
        int type = wifi.encryptionType;

        if(Build.VERSION.SDK_INT >= 30)
        {
            WifiNetworkSuggestion.Builder builder = new WifiNetworkSuggestion.Builder().setSsid(ssid);
            // Only a WPA network with a password gets a passphrase; any other type is suggested
            // without one.
            if(type == WifiNetwork.TYPE_WPA && password != null)
                builder.setWpa2Passphrase(password);
            ArrayList<WifiNetworkSuggestion> networks = new ArrayList<>();
            networks.add(builder.build());
            // The one-item suggestion list goes to the system's add-networks screen through start,
            // so if that screen is missing the result is also the toast.
            start(context, new Intent(Settings.ACTION_WIFI_ADD_NETWORKS).putParcelableArrayListExtra(Settings.EXTRA_WIFI_NETWORK_LIST, networks));
            return;
        }

        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration expects the SSID and text keys wrapped in double quotes, so a network
        // named home is stored with quote marks around it.
        config.SSID = "\"" + ssid + "\"";
        if(type == WifiNetwork.TYPE_WPA)
            config.preSharedKey = "\"" + password + "\"";
        else if(type == WifiNetwork.TYPE_WEP)
        {
            // The WEP key goes in slot 0, which is also set as the transmit key, with no key
            // management and the WEP40 group cipher.
            config.wepKeys[0] = "\"" + password + "\"";
            config.wepTxKeyIndex = 0;
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
        }
        else
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);

        // A missing WifiManager is treated like a refused add, since both give -1 and lead to the
        // Wi-Fi settings.
        int networkId = wifiManager != null ? wifiManager.addNetwork(config) : -1;
        if(networkId == -1)
            start(context, new Intent(Settings.ACTION_WIFI_SETTINGS));
        else
            wifiManager.enableNetwork(networkId, true);
    }
}
