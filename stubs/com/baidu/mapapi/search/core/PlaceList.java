// Part of the stand-in for the Baidu search SDK (com.baidu.mapapi.search), which no registry here serves and whose
// service no machine here reaches: the small list of places the searches answer from (name, address, province,
// city, area, latitude, longitude), with the measures they filter by.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PlaceList {

    private static final String[] PLACES = {
            "五一广场|湖南省长沙市芙蓉区五一大道与黄兴中路交汇处|湖南省|长沙市|芙蓉区|28.201020|112.984035",
            "中国银行(长沙五一支行)|湖南省长沙市芙蓉区五一大道|湖南省|长沙市|芙蓉区|28.200312|112.990561",
            "芙蓉华天大酒店|湖南省长沙市芙蓉区五一大道|湖南省|长沙市|芙蓉区|28.201178|112.999043",
            "朝阳小区|湖南省长沙市芙蓉区朝阳路|湖南省|长沙市|芙蓉区|28.193415|113.003820",
            "天心阁便民商店|湖南省长沙市天心区天心路|湖南省|长沙市|天心区|28.190530|112.982106",
            "招商银行(长沙天心支行)|湖南省长沙市天心区芙蓉中路|湖南省|长沙市|天心区|28.178012|112.990518",
            "贺龙体育广场|湖南省长沙市天心区劳动西路|湖南省|长沙市|天心区|28.184096|112.988110",
            "梅溪湖国际广场|湖南省长沙市岳麓区梅溪湖路|湖南省|长沙市|岳麓区|28.199003|112.888204",
            "湖南大学教职工小区|湖南省长沙市岳麓区麓山南路|湖南省|长沙市|岳麓区|28.185127|112.950233",
            "长沙银行(岳麓支行)|湖南省长沙市岳麓区枫林三路|湖南省|长沙市|岳麓区|28.220046|112.940017",
            "岳麓山酒店|湖南省长沙市岳麓区登高路|湖南省|长沙市|岳麓区|28.190241|112.945108",
            "万达广场(开福店)|湖南省长沙市开福区湘江中路|湖南省|长沙市|开福区|28.215012|112.982047",
            "北辰三角洲小区|湖南省长沙市开福区湘江北路|湖南省|长沙市|开福区|28.240118|112.977026",
            "工商银行(开福支行)|湖南省长沙市开福区芙蓉中路|湖南省|长沙市|开福区|28.220031|112.992014",
            "德思勤城市广场|湖南省长沙市雨花区湘府中路|湖南省|长沙市|雨花区|28.113045|113.010112",
            "湖南省中小企业服务中心|湖南省长沙市雨花区韶山中路|湖南省|长沙市|雨花区|28.170026|113.015031",
            "圭塘小区|湖南省长沙市雨花区圭塘路|湖南省|长沙市|雨花区|28.156018|113.030027",
            "砂子塘商店|湖南省长沙市雨花区砂子塘路|湖南省|长沙市|雨花区|28.175032|113.000046",
            "星沙步步高广场|湖南省长沙市长沙县开元东路|湖南省|长沙市|长沙县|28.247015|113.080024",
            "长沙农商银行(星沙支行)|湖南省长沙市长沙县星沙大道|湖南省|长沙市|长沙县|28.245036|113.085011",
            "高塘岭广场|湖南省长沙市望城区高塘岭街道|湖南省|长沙市|望城区|28.353022|112.820035",
            "王府井百货商店|北京市东城区王府井大街|北京市|北京市|东城区|39.920017|116.417032",
            "北京国际酒店|北京市东城区建国门内大街|北京市|北京市|东城区|39.913024|116.429015",
            "世贸天阶广场|北京市朝阳区光华路|北京市|北京市|朝阳区|39.921033|116.458021",
            "团结湖小区|北京市朝阳区团结湖路|北京市|北京市|朝阳区|39.933014|116.473036",
            "中关村广场|北京市海淀区中关村大街|北京市|北京市|海淀区|39.984027|116.317013",
            "中国银行(中关村支行)|北京市海淀区中关村大街|北京市|北京市|海淀区|39.988016|116.316025",
            "人民广场|上海市黄浦区人民大道|上海市|上海市|黄浦区|31.236012|121.480034",
            "第一百货商店|上海市黄浦区南京东路|上海市|上海市|黄浦区|31.240025|121.482016",
            "正大广场|上海市浦东新区陆家嘴西路|上海市|上海市|浦东新区|31.242031|121.502022",
            "浦发银行(陆家嘴支行)|上海市浦东新区陆家嘴环路|上海市|上海市|浦东新区|31.241018|121.511033",
            "联洋新苑小区|上海市浦东新区芳甸路|上海市|上海市|浦东新区|31.230027|121.558014",
            "天河城广场|广东省广州市天河区天河路|广东省|广州市|天河区|23.138021|113.334016",
            "花城广场|广东省广州市天河区珠江新城|广东省|广州市|天河区|23.125034|113.330028",
            "广州银行(天河支行)|广东省广州市天河区天河路|广东省|广州市|天河区|23.137015|113.328031",
            "海珠广场|广东省广州市越秀区起义路|广东省|广州市|越秀区|23.122026|113.272014",
            "市民中心广场|广东省深圳市福田区福中三路|广东省|深圳市|福田区|22.547013|114.066025",
            "招商银行(深圳分行)|广东省深圳市福田区深南大道|广东省|深圳市|福田区|22.540032|114.060017",
            "海岸城广场|广东省深圳市南山区文心五路|广东省|深圳市|南山区|22.520024|113.944031",
            "南山科技园企业服务中心|广东省深圳市南山区科技园|广东省|深圳市|南山区|22.540015|113.953026",
            "武汉国际广场|湖北省武汉市江汉区解放大道|湖北省|武汉市|江汉区|30.584028|114.270013",
            "万松小区|湖北省武汉市江汉区万松园路|湖北省|武汉市|江汉区|30.588017|114.269035",
            "中商广场|湖北省武汉市武昌区中南路|湖北省|武汉市|武昌区|30.538031|114.340022",
            "湖北银行(武昌支行)|湖北省武汉市武昌区中北路|湖北省|武汉市|武昌区|30.550014|114.342018",
            "杭州银行(西湖支行)|浙江省杭州市西湖区文三路|浙江省|杭州市|西湖区|30.280026|120.140031",
            "西溪悦榕庄酒店|浙江省杭州市西湖区紫金港路|浙江省|杭州市|西湖区|30.272015|120.090024",
            "湖滨广场|浙江省杭州市上城区湖滨路|浙江省|杭州市|上城区|30.257033|120.168012",
            "天府广场|四川省成都市青羊区人民南路|四川省|成都市|青羊区|30.663021|104.072034",
            "成都银行(锦江支行)|四川省成都市锦江区东大街|四川省|成都市|锦江区|30.655018|104.087027",
    };

    private static final double EARTH_RADIUS = 6378137;

    private PlaceList() {
    }

    /** A fresh copy of every place. */
    public static List<PoiInfo> all() {
        List<PoiInfo> list = new ArrayList<>(PLACES.length);
        for (String row : PLACES) {
            String[] f = row.split("\\|");
            list.add(new PoiInfo(f[0], f[1], f[2], f[3], f[4],
                    new LatLng(Double.parseDouble(f[5]), Double.parseDouble(f[6]))));
        }
        return list;
    }

    /** Whether two city names name the same city ("长沙" and "长沙市" do). */
    public static boolean sameCity(String a, String b) {
        return a != null && b != null && !a.trim().isEmpty() && trimCity(a).equals(trimCity(b));
    }

    private static String trimCity(String city) {
        city = city.trim();
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    /** Whether the place's name or address holds one of the keywords ("$" separates several). */
    public static boolean matches(PoiInfo place, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return true;
        }
        for (String word : keyword.split("\\$")) {
            word = word.trim();
            if (!word.isEmpty() && (place.name.contains(word) || place.address.contains(word))) {
                return true;
            }
        }
        return false;
    }

    /** Metres between two points on the earth. */
    public static double distance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat1 - lat2;
        double dLng = Math.toRadians(a.longitude) - Math.toRadians(b.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(h));
    }

    /** The mean position of some places, or null when there are none. */
    public static LatLng centre(List<PoiInfo> places) {
        if (places.isEmpty()) {
            return null;
        }
        double lat = 0;
        double lng = 0;
        for (PoiInfo place : places) {
            lat += place.location.latitude;
            lng += place.location.longitude;
        }
        return new LatLng(lat / places.size(), lng / places.size());
    }

    /** Sets the distance a nearby search reports for the place. */
    public static void setDistance(PoiInfo place, int metres) {
        place.distance = metres;
    }
}
