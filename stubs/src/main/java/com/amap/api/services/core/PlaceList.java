package com.amap.api.services.core;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * The places that the geocode and POI search stand-ins answer from (not an AMap class): a few
 * around 深圳市南山区 (22.540503, 113.934528), the centre that the location device stand-in and the
 * backend stand-in use, and a few in 福田区.
 */
public final class PlaceList {
    private static final String[] NANSHAN = {"广东省", "深圳市", "0755", "南山区", "440305"};
    private static final String[] FUTIAN = {"广东省", "深圳市", "0755", "福田区", "440304"};

    /**
     * Every search answered from this list sees only these thirteen places, wherever the query
     * point lies, where AMap's services answer from their whole map.
     */
    private static final List<Place> PLACES = Arrays.asList(
            new Place("深大地铁站", "深南大道与科技园路交汇处", "150500", 22.540740, 113.935310, NANSHAN),
            new Place("科技园大厦", "深南大道9988号", "120000", 22.541320, 113.933920, NANSHAN),
            new Place("科苑美食城", "科苑路15号", "050000", 22.539400, 113.935600, NANSHAN),
            new Place("南山区人民政府", "桃园路2号", "130000", 22.533100, 113.930400, NANSHAN),
            new Place("深圳大学", "南海大道3688号", "141201", 22.533300, 113.936500, NANSHAN),
            new Place("南山书城", "南海大道2748号", "140000", 22.525100, 113.925600, NANSHAN),
            new Place("南山酒店", "南山大道1888号", "100000", 22.530900, 113.923800, NANSHAN),
            new Place("海岸城购物中心", "文心五路33号", "060000", 22.517300, 113.936400, NANSHAN),
            new Place("万象天地", "深南大道9668号", "060000", 22.541800, 113.952700, NANSHAN),
            new Place("深圳湾公园", "滨海大道沿线", "110000", 22.511700, 113.950300, NANSHAN),
            new Place("深圳会展中心", "福华三路111号", "140000", 22.531500, 114.059100, FUTIAN),
            new Place("莲花山公园", "红荔路6030号", "110000", 22.553600, 114.056300, FUTIAN),
            new Place("福田口岸", "福强路3000号", "150000", 22.516800, 114.070000, FUTIAN));

    private PlaceList() {
    }

    public static Place nearest(double latitude, double longitude) {
        LatLng point = new LatLng(latitude, longitude);
        Place nearest = PLACES.get(0);
        for (Place place : PLACES) {
            if (place.distanceTo(point) < nearest.distanceTo(point)) {
                nearest = place;
            }
        }
        return nearest;
    }

    /**
     * The places that the filter keeps. Around a centre: those within the radius, nearest first,
     * each with its distance; without one, all of them in list order.
     */
    public static ArrayList<PoiItem> find(LatLonPoint centre, int radius, Predicate<Place> filter) {
        ArrayList<PoiItem> items = new ArrayList<>();
        LatLng point = centre == null ? null : new LatLng(centre.getLatitude(), centre.getLongitude());
        for (Place place : PLACES) {
            int distance = point == null ? -1 : Math.round(place.distanceTo(point));
            if (filter.test(place) && distance <= radius) {
                PoiItem item = new PoiItem(new LatLonPoint(place.latitude, place.longitude), place.name, place.address);
                item.setDistance(distance);
                items.add(item);
            }
        }
        items.sort(Comparator.comparingInt(PoiItem::getDistance));
        return items;
    }

    public static final class Place {
        public final String name;
        public final String address;
        /** AMap's six-digit type code: two digits of kind, two of sub-kind, two of detail. */
        public final String typeCode;
        public final double latitude;
        public final double longitude;
        public final String province;
        public final String city;
        public final String cityCode;
        public final String district;
        public final String adCode;

        Place(String name, String address, String typeCode, double latitude, double longitude, String[] region) {
            this.name = name;
            this.address = address;
            this.typeCode = typeCode;
            this.latitude = latitude;
            this.longitude = longitude;
            this.province = region[0];
            this.city = region[1];
            this.cityCode = region[2];
            this.district = region[3];
            this.adCode = region[4];
        }

        float distanceTo(LatLng point) {
            return AMapUtils.calculateLineDistance(point, new LatLng(latitude, longitude));
        }
    }
}
