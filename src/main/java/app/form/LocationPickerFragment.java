/*
 * Lets the user choose a point either by typing latitude and longitude or by tapping a map, and
 * builds a GeoLocation from the two fields. RangeInputFilter limits typed values to -90..90 and
 * -180..180. InputWatcher enables the parent's menu only while both fields hold text. Each picked
 * point is stored in SharedPreferences, and onMapReady restores it once the map arrives; until
 * then map is null and map work is skipped.
 */
package app.form;

import app.ads.ViewClickHandler;
import app.barcode2.BaseFormFragment;
import app.barcode2.CreateBarcodeFragment;
import app.binding.TwoFieldBinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Locale;

import barcode.GeoLocation;

public class LocationPickerFragment
        extends BaseFormFragment<GeoLocation, TwoFieldBinding>
        implements OnMapReadyCallback {
    /**
     * Set in onMapReady; it stays null before the map loads, which moveCameraTo and
     * updateCoordinates both check.
     */
    public GoogleMap map;

    /**
     * True only when both fields hold text; the text itself is not parsed here.
     */
    public static boolean isInputValid(LocationPickerFragment fragment) {
        String latitude = getTextOrEmpty(fragment.binding.firstInput);
        String longitude = getTextOrEmpty(fragment.binding.secondInput);
        return !TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude);
    }

    @Override
    public final boolean handleError(Throwable t) {
        return false;
    }

    /**
     * Empty fields count as 0.0, so an empty form yields (0, 0) instead of a parse error.
     */
    public final LatLng getLatLng() {
        String latText = getTextOrEmpty(binding.firstInput);
        String lonText = getTextOrEmpty(binding.secondInput);
        return new LatLng(
                TextUtils.isEmpty(latText) ? 0.0 : Double.parseDouble(latText),
                TextUtils.isEmpty(lonText) ? 0.0 : Double.parseDouble(lonText));
    }

    public final void moveCameraTo(LatLng latLng, float zoomLevel, boolean animated) {
        GoogleMap mapInstance = map;
        if (mapInstance != null) {
            float currentZoom = mapInstance.getCameraPosition().zoom;
            // The camera never zooms out here: with a current zoom of 12 and a requested 10 it
            // stays at 12, while from zoom 2 a requested 10 moves it to 10.
            zoomLevel = Math.max(zoomLevel, currentZoom);
            if (animated) mapInstance.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel));
            else mapInstance.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel));
        }
    }

    public final void updateCoordinates(LatLng latLng) {
        Context ctx = getContext();
        double lat = latLng.latitude;
        double lng = latLng.longitude;

        if (ctx != null) {
            // The coordinates are stored as plain strings, which onMapReady parses back the next
            // time the map is ready.
            ctx.getSharedPreferences("LastLocationPreferences", 0)
                    .edit()
                    .putString("KEY_LATITUDE", String.valueOf(lat))
                    .putString("KEY_LONGITUDE", String.valueOf(lng))
                    .apply();
        }

        // Locale.ROOT keeps a dot as the decimal separator whatever the device locale, so
        // Double.parseDouble can read the text back; seven decimals give e.g. 48.1234567.
        binding.firstInput.setText(String.format(Locale.ROOT, "%.7f", latLng.latitude));
        binding.secondInput.setText(String.format(Locale.ROOT, "%.7f", latLng.longitude));

        if (map != null) {
            // Clearing first leaves a single marker on the map, at the newest point.
            map.clear();
            MarkerOptions markerOptions = new MarkerOptions().position(latLng);
            map.addMarker(markerOptions);
        }
    }

    @Override
    public final Class getBindingClass() {
        return TwoFieldBinding.class;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        // The own-location button and compass are turned off while the zoom buttons are shown.
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().setCompassEnabled(false);
        map.getUiSettings().setZoomControlsEnabled(true);

        // Map taps and camera moves go to MapEventListener, which clears focus and, for taps,
        // takes the tapped point.
        googleMap.setOnMapClickListener(new MapEventListener(this));
        googleMap.setOnCameraMoveStartedListener(new MapEventListener(this));

        Context context = getContext();
        Pair<Double, Double> coordinates;

        // Restore the last picked location, falling back to (0, 0)
        if (context == null) {
            coordinates = new Pair<>(0.0, 0.0);
        } else {
            SharedPreferences prefs = context.getSharedPreferences("LastLocationPreferences", 0);
            try {
                // Missing keys fall back to "0.0", and stored text that fails to parse is also
                // replaced by (0, 0).
                String latStr = prefs.getString("KEY_LATITUDE", String.valueOf(0.0));
                String lonStr = prefs.getString("KEY_LONGITUDE", String.valueOf(0.0));
                coordinates = new Pair<>(Double.parseDouble(latStr), Double.parseDouble(lonStr));
            } catch (NumberFormatException ignored) {
                coordinates = new Pair<>(0.0, 0.0);
            }
        }

        LatLng mapCenter = new LatLng(coordinates.first, coordinates.second);
        // The restored point is written into the fields and marked before the camera jumps there
        // without animation, at zoom 3 or closer.
        updateCoordinates(mapCenter);
        moveCameraTo(mapCenter, 3f, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle arguments) {
        super.onViewCreated(view, arguments);
        ((CreateBarcodeFragment) getParentFragment()).disableScrolling();

        view.findViewById(2131296420).setOnClickListener(new ViewClickHandler(this, 1));

        // Each filter checks what the edited text would become, e.g. typing 1 after 9 in latitude
        // gives 91 and is refused.
        InputFilter[] latitudeFilter = new InputFilter[]{new RangeInputFilter(-90, 90)};
        InputFilter[] longitudeFilter = new InputFilter[]{new RangeInputFilter(-180, 180)};
        binding.firstInput.setFilters(latitudeFilter);
        binding.secondInput.setFilters(longitudeFilter);

        binding.firstInput.addTextChangedListener(new InputWatcher(this, 0));
        binding.secondInput.addTextChangedListener(new InputWatcher(this, 1));

        // The map arrives later through getMapAsync, which calls onMapReady on this fragment;
        // without the child map fragment no map is set up.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(2131296698);
        if (mapFragment != null) mapFragment.getMapAsync(this);
    }

    @Override
    public final Object createModel() {
        // Passing the fields through getLatLng and updateCoordinates first turns empty text into
        // 0.0000000, so the parses below get numbers; it also saves and marks the point.
        updateCoordinates(getLatLng());
        return new GeoLocation(
                Double.parseDouble(getTextOrEmpty(binding.firstInput)),
                Double.parseDouble(getTextOrEmpty(binding.secondInput)));
    }
}
