/*
 * Data holder for one ATM place: an icon, id, coordinates, name, open flag, rating and rating
 * count, plus a vicinity string. Every field is a public, nullable reference. equals, hashCode and
 * toString all work over the same nine fields, so two instances with matching values behave as one
 * key in hash-based collections.
 */
package app.atm.nearest;

import kotlin.jvm.internal.Intrinsics;

public final class AtmLocation {
    public String icon;
    public String   id;
    /**
     * Either coordinate may be null; NearestAtmUpdater throws a NullPointerException and abandons
     * its update if any listed ATM has a null lat or lng.
     */
    public Double lat;
    public Double lng;
    public String   name;
    public Boolean open_now;
    public Double  rating;
    public Integer user_ratings_total;
    public String  vicinity;

    /**
     * Stores each argument as given, with no null checks or copying, so callers may pass null for
     * any field.
     */
    public AtmLocation(String icon, String id, Double lat, Double lng, String name, Boolean open_now, Double rating, Integer user_ratings_total, String vicinity) {
        this.icon = icon;
        this.id = id;
        this.lat = lat;
        this.lng = lng;
        this.name = name;
        this.open_now = open_now;
        this.rating = rating;
        this.user_ratings_total = user_ratings_total;
        this.vicinity = vicinity;
    }

    /**
     * Same reference is equal; otherwise the other object must be an AtmLocation and all nine
     * field pairs must match through Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AtmLocation) {
                AtmLocation atmlocation = (AtmLocation) obj;
                // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals. The
                // Double fields therefore follow Double.equals: NaN matches NaN, but 0.0 does not
                // match -0.0.
                return Intrinsics.areEqual(icon, atmlocation.icon) && Intrinsics.areEqual(id, atmlocation.id) && Intrinsics.areEqual(lat, atmlocation.lat) && Intrinsics.areEqual(lng, atmlocation.lng) && Intrinsics.areEqual(name, atmlocation.name) && Intrinsics.areEqual(open_now, atmlocation.open_now) && Intrinsics.areEqual(rating, atmlocation.rating) && Intrinsics.areEqual(user_ratings_total, atmlocation.user_ratings_total) && Intrinsics.areEqual(vicinity, atmlocation.vicinity);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds the usual 31-based polynomial over the fields in declaration order, with a null
        // field contributing 0. For example, if every field is null except vicinity "a", every
        // part stays 0 and the result is "a".hashCode() = 97.
        String iconValue = icon;
        int vicinityHash = 0;
        int iconHash;
        if (iconValue != null) {
            iconHash = iconValue.hashCode();
        } else {
            iconHash = 0;
        }
        // Int multiplication may overflow and wrap around. That is acceptable here, because only
        // consistency with equals matters.
        int iconPart = iconHash * 31;
        String idValue = id;
        int idHash;
        if (idValue != null) {
            idHash = idValue.hashCode();
        } else {
            idHash = 0;
        }
        int idPart = 31 * (iconPart + idHash);
        Double latValue = lat;
        int latHash;
        if (latValue != null) {
            latHash = latValue.hashCode();
        } else {
            latHash = 0;
        }
        int latPart = 31 * (idPart + latHash);
        Double lngValue = lng;
        int lngHash;
        if (lngValue != null) {
            lngHash = lngValue.hashCode();
        } else {
            lngHash = 0;
        }
        int lngPart = 31 * (latPart + lngHash);
        String nameValue = name;
        int nameHash;
        if (nameValue != null) {
            nameHash = nameValue.hashCode();
        } else {
            nameHash = 0;
        }
        int namePart = 31 * (lngPart + nameHash);
        Boolean openNowValue = open_now;
        int openNowHash;
        if (openNowValue != null) {
            openNowHash = openNowValue.hashCode();
        } else {
            openNowHash = 0;
        }
        int openNowPart = 31 * (namePart + openNowHash);
        Double ratingValue = rating;
        int ratingHash;
        if (ratingValue != null) {
            ratingHash = ratingValue.hashCode();
        } else {
            ratingHash = 0;
        }
        int ratingPart = 31 * (openNowPart + ratingHash);
        Integer totalValue = user_ratings_total;
        int totalHash;
        if (totalValue != null) {
            totalHash = totalValue.hashCode();
        } else {
            totalHash = 0;
        }
        int totalPart = 31 * (ratingPart + totalHash);
        String vicinityValue = vicinity;
        if (vicinityValue != null) {
            vicinityHash = vicinityValue.hashCode();
        }
        // Vicinity is the last term, so it is added without a further multiplication by 31.
        return totalPart + vicinityHash;
    }

    @Override
    public String toString() {
        StringBuilder stringbuilder = new StringBuilder();
        // The text begins with ATMBankLocation rather than this class's name, so log searches must
        // use that prefix.
        stringbuilder.append("ATMBankLocation(icon=");
        stringbuilder.append(icon).append(", id=");
        stringbuilder.append(id).append(", lat=");
        stringbuilder.append(lat).append(", lng=");
        stringbuilder.append(lng).append(", name=");
        stringbuilder.append(name).append(", open_now=");
        stringbuilder.append(open_now).append(", rating=");
        stringbuilder.append(rating).append(", user_ratings_total=");
        stringbuilder.append(user_ratings_total).append(", vicinity=");
        stringbuilder.append(vicinity).append(")");
        return stringbuilder.toString();
    }
}
