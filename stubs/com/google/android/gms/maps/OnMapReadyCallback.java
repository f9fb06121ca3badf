// Stand-in for Google Play services' maps API, which no registry here serves: only what the app calls.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
