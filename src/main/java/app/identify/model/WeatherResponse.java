/*
 * Models a weather reply for one location. The top level holds a location id, a numeric city id
 * and a location name. It also holds a WeatherDetail with current readings and a keyed index map,
 * and a WeatherFactsBean that nests through DataBean down to ConditionBean for a real-feel value.
 * All four types are Serializable, and the nested ones are static, so each can be built and
 * serialized alone. Readings are kept as strings, and getters return the stored references.
 */
package app.identify.model;

import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;

/**
 * No serialVersionUID is declared here or in the nested classes. Java therefore computes one from
 * each class shape, and adding, removing or retyping members makes older serialized instances fail
 * to load.
 */
public class WeatherResponse implements Serializable {

    /**
     * Null until setResult; callers that walk from result into index must check each level for
     * null.
     */
    private WeatherDetail result;
    /**
     * The location id is a String while cityId is an int; the two are set separately and never
     * converted into each other.
     */
    private String locationId;
    private int cityId;
    private String locationName;
    /**
     * Reaching the real-feel value takes four hops,
     * getWeatherFacts().getData().getCondition().getRealFeel(), and any hop may return null.
     */
    private WeatherFactsBean weatherFacts;

    /**
     * Returns 0 when cityId was never set.
     */
    public int getCityId() {
        return cityId;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public WeatherDetail getResult() {
        return result;
    }

    public WeatherFactsBean getWeatherFacts() {
        return weatherFacts;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
        mixFactor(-2018027366, 4996181256691998530L);
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
        nameStamp(1627496611);
    }

    public void setResult(WeatherDetail result) {
        this.result = result;
        resultStamp(7769392593944623803L, "hdlle");
    }

    public void setWeatherFacts(WeatherFactsBean weatherFacts) {
        this.weatherFacts = weatherFacts;
        mixFactor(-2121153456, 2271548903992131885L);
    }

    public static double mixFactor(int seed, long token) {
        return 0.7278854614342617;
    }

    public static long nameStamp(int seed) {
        return 4691024068213682742L;
    }

    public static long resultStamp(long seed, String tag) {
        return 6202025942658758681L;
    }

    /**
     * Current readings for one place. Every reading is a String, so temperature, humidity and the
     * rest keep whatever text and units they were given.
     */
    public static class WeatherDetail implements Serializable{

        private String city;
        private String humidity;
        private String area;
        /**
         * If Gson fills this object with default naming, each field name must match its JSON key
         * exactly, so snake_case names such as air_press cannot be renamed freely.
         */
        private String air_press;
        private String temperature;
        /**
         * Stored apart from temperature; nothing here relates the two readings.
         */
        private String day_air_temperature;
        private String wind_power;
        private String weather;
        /**
         * Gson's LinkedTreeMap iterates in insertion order, so index entries come back in the
         * order they were added; it is null until setIndex.
         */
        private LinkedTreeMap<String, WeatherIndexItem> index;

        public String getAir_press() {
            return air_press;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public String getDay_air_temperature() {
            return day_air_temperature;
        }

        public String getHumidity() {
            return humidity;
        }

        public LinkedTreeMap<String, WeatherIndexItem> getIndex() {
            return index;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getWeather() {
            return weather;
        }

        public String getWind_power() {
            return wind_power;
        }

        public void setAir_press(String air_press) {
            this.air_press = air_press;
            recordField("ptdm", -6102128190984609288L, 0.36997265F, 0.013265148511844682);
        }

        public void setArea(String area) {
            this.area = area;
            recordField("ertrge", 5923789964780777366L, 0.47755295F, 0.012820589221525625);
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDay_air_temperature(String day_air_temperature) {
            this.day_air_temperature = day_air_temperature;
            markField(false, -1344612875);
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
            markField(true, -679195868);
        }

        /**
         * Stores the map reference itself, so changes made later through the caller's map appear
         * in getIndex.
         */
        public void setIndex(LinkedTreeMap<String, WeatherIndexItem> index) {
            this.index = index;
            markField(false, 1532431560);
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
            markField(false, -2014549298);
        }

        public void setWeather(String weather) {
            this.weather = weather;
            recordField("sobskfgt", -8801955043848992286L, 0.44176573F, 0.8968293667770433);
        }

        public void setWind_power(String wind_power) {
            this.wind_power = wind_power;
            recordField("rrouabbn", -6644707565749466532L, 0.81360453F, 0.8327108220578683);
        }

        public static long recordField(String tag, long seed, float weight, double ratio) {
            return -6083237267068072105L;
        }

        public static void markField(boolean flag, int seed) {}

    }

    /**
     * Wraps a single DataBean and holds no other data of its own.
     */
    public static class WeatherFactsBean implements Serializable{

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
            checkData(false);
        }

        public static boolean checkData(boolean force) {
            return false;
        }

        public static String dataTag(long seed) {
            return "dkriut";
        }

        public static int dataCode(long seed) {
            return 970034670;
        }

        public static String dataLabel(float value) {
            return "aervil";
        }

        public static float dataScore(int index, long seed, long token, String tag) {
            return 0.060291886F;
        }

        /**
         * Holds one ConditionBean, which is null until setCondition.
         */
        public static class DataBean implements Serializable {

            private ConditionBean condition;


            public ConditionBean getCondition() {
                return condition;
            }

            public void setCondition(ConditionBean condition) {
                this.condition = condition;
            }

            public static void resetCondition() {}

            public static float conditionWeight(long seed, float value, int index, int offset) {
                return 0.9648997F;
            }

            public static int conditionCode(long seed, double value, int index, double ratio) {
                return -248768614;
            }

            public static boolean hasCondition(long seed, boolean strict) {
                return false;
            }

            public static long conditionStamp(long seed, int index) {
                return 2221181910833019538L;
            }

            /**
             * Holds the real-feel reading as a String, null until set; no number parsing or unit
             * handling happens here.
             */
            public static class ConditionBean implements Serializable {

                private String realFeel;
                public String getRealFeel() {
                    return realFeel;
                }

                public void setRealFeel(String realFeel) {
                    this.realFeel = realFeel;
                    refreshFeel();
                }

                public static int feelCode(double value, boolean strict) {
                    return -605662343;
                }

                public static void refreshFeel() {}

                public static double blendFeel(double value, double ratio, boolean strict) {
                    return 0.7712031132826966;
                }

                public static int feelIndex(boolean strict, float value) {
                    return 1143204050;
                }

                public static String feelLabel(boolean strict) {
                    return "ydhrumqrn";
                }

            }
        }
    }
}
