package it.calsavan.libris.google.imageSearch;

/** Latitude and longitude of the place where a photo was taken */
public record Coordinates(float latitude, float longitude) {
}
