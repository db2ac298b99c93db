/*
 * Holds one chick's state as a tree. IndexDataBean wraps a ChickBean with weight, award and feed
 * values. That ChickBean holds an AddtiondrawBean, which has a remaining count and a MinidrawBean
 * with coin, text, lock, an AdditionalBean flag and a DrawtypesupportBean pair of booleans. It
 * also holds its own nested AnswerBean with a remaining count and cooldown seconds. Data enters
 * only through setters and leaves through getters and toString. The static helpers return fixed
 * constants or do nothing, and setters that call them discard the result.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class IndexDataBean implements Serializable {
    private ChickBean chick;

    public ChickBean getChick() {
        return chick;
    }

    public void setChick(ChickBean chick) {
        this.chick = chick;
    }

    /**
     * Delegates to ChickBean.toString through string concatenation, so a null chick prints as
     * chick=null rather than throwing.
     */
    @Override
    public String toString() {
        return "IndexDataBean{" +
                "chick=" + chick +
                '}';
    }

    /**
     * Returns the same string for any input and flag.
     */
    public static String formatChickLabel(String input, boolean enable) {
        return "vys";
    }

    /**
     * Static nested, so it can be created and serialized on its own; every bean nested below it is
     * static as well.
     */
    public static class ChickBean implements Serializable {
        private double weight;
        private boolean isaward;
        private int awardweight;
        private int feed;
        private AddtiondrawBean addtiondraw;
        /**
         * This type resolves to the nested ChickBean.AnswerBean declared below, not to the
         * top-level AnswerBean in the same package, because a member class shadows a same-named
         * class from the package.
         */
        private AnswerBean answer;

        public AddtiondrawBean getAddtiondraw() {
            return addtiondraw;
        }

        public AnswerBean getAnswer() {
            return answer;
        }

        public int getAwardweight() {
            return awardweight;
        }

        public int getFeed() {
            return feed;
        }

        public double getWeight() {
            return weight;
        }

        public boolean isIsaward() {
            return isaward;
        }

        public void setAddtiondraw(AddtiondrawBean addtiondraw) {
            this.addtiondraw = addtiondraw;
            buildChickTag(false, "dtwcc", false);
        }

        /**
         * Unlike the other setters, this one calls no helper, so it only stores the reference.
         */
        public void setAnswer(AnswerBean answer) {
            this.answer = answer;
        }

        public void setAwardweight(int awardweight) {
            this.awardweight = awardweight;
            buildChickTag(false, "crxhol", false);
        }

        /**
         * The feed and weight setters both call refreshChickProgress, which returns a constant and
         * reads no field, so storing the value is the setter's only effect.
         */
        public void setFeed(int feed) {
            this.feed = feed;
            refreshChickProgress();
        }

        public void setIsaward(boolean isaward) {
            this.isaward = isaward;
            buildChickTag(false, "thxefgm", false);
        }

        public void setWeight(double weight) {
            this.weight = weight;
            refreshChickProgress();
        }

        /**
         * Prints only the four scalar fields; addtiondraw and answer are left out, so
         * IndexDataBean.toString shows no draw or answer data.
         */
        @Override
        public String toString() {
            return "ChickBean{" +
                    "weight=" + weight +
                    ", isaward=" + isaward +
                    ", awardweight=" + awardweight +
                    ", feed=" + feed +
                    '}';
        }

        /**
         * Each of these static helpers returns one fixed value whatever its arguments, so its
         * result never varies with input.
         */
        public static long computeChickSeed(int input, float factor) {
            return -6244712006956130484L;
        }

        public static String describeChickState(long seed) {
            return "ccwyv";
        }

        public static long hashChickName(String name, long salt) {
            return -3392259973471880581L;
        }

        public static String buildChickTag(boolean flag, String word, boolean rev) {
            return "tvhapwph";
        }

        public static int refreshChickProgress() {
            return -389888540;
        }


        /**
         * Groups a remaining count with the details of a single minidraw; the two are set
         * independently, and nothing keeps remain in step with MinidrawBean.remain.
         */
        public static class AddtiondrawBean implements Serializable {

            private int remain;
            private MinidrawBean minidraw;

            public MinidrawBean getMinidraw() {
                return minidraw;
            }

            public int getRemain() {
                return remain;
            }

            public void setMinidraw(MinidrawBean minidraw) {
                this.minidraw = minidraw;
                // deriveDrawSeed is called with fixed arguments and its constant result is
                // dropped, so the minidraw reference stored above is the only change.
                deriveDrawSeed(3002933200786347587L, 3279952422650796478L, 0.1163276205892636, -2113025626);
            }

            public void setRemain(int remain) {
                this.remain = remain;
                scaleDrawRatio(false, "xecqkandw");
            }

            public static long deriveDrawSeed(long base, long offset, double bias, int variance) {
                return -4573382345353401878L;
            }

            public static float scaleDrawRatio(boolean sign, String token) {
                return 0.15582395F;
            }

            /**
             * Returns the same double for any base, seed, flag and drift.
             */
            public static double estimateDrawChance(double base, long seed, boolean flag, float drift) {
                return 0.4048592975733508;
            }

            public static void syncDrawState() {
            }

            public static int countDrawEntries(String token) {
                return -1420871929;
            }

            /**
             * Holds the draw's coin amount, remaining count, display text, an int locked value and
             * two nested beans; locked is an int, not a boolean, and no code here restricts its
             * range.
             */
            public static class MinidrawBean implements Serializable {
                private int coin;
                private int remain;
                private String text;
                private int locked;
                private AdditionalBean additional;
                private DrawtypesupportBean drawtypesupport;

                public AdditionalBean getAdditional() {
                    return additional;
                }

                public int getCoin() {
                    return coin;
                }

                public DrawtypesupportBean getDrawtypesupport() {
                    return drawtypesupport;
                }

                public int getLocked() {
                    return locked;
                }

                public int getRemain() {
                    return remain;
                }

                public String getText() {
                    return text;
                }

                public void setAdditional(AdditionalBean additional) {
                    this.additional = additional;
                    formatMiniDrawLabel(-152184841, -1475269151);
                }

                public void setCoin(int coin) {
                    this.coin = coin;
                    formatMiniDrawLabel(484693372, -1357867218);
                }

                public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
                    this.drawtypesupport = drawtypesupport;
                    formatMiniDrawLabel(-1623920898, 261655416);
                }

                public void setLocked(int locked) {
                    this.locked = locked;
                    recordMiniDrawUpdate(-1033649548, -656907471, 1385637838);
                }

                public void setRemain(int remain) {
                    this.remain = remain;
                }

                public void setText(String text) {
                    this.text = text;
                    recordMiniDrawUpdate(-2004036787, 2005784225, 538233478);
                }

                /**
                 * String concatenation calls the nested beans' toString methods and prints null
                 * for any unset nested bean or text, so this does not throw on a partly filled
                 * bean.
                 */
                @Override
                public String toString() {
                    return "MinidrawBean{" +
                            "coin=" + coin +
                            ", remain=" + remain +
                            ", text='" + text + '\'' +
                            ", locked=" + locked +
                            ", additional=" + additional +
                            ", drawtypesupport=" + drawtypesupport +
                            '}';
                }

                public static void recordMiniDrawUpdate(int a, int b, int c) {
                }

                public static void flushMiniDraw() {
                }

                /**
                 * Returns the same string for every offset and seed, so the setters that call it
                 * gain nothing from its result.
                 */
                public static String formatMiniDrawLabel(int offset, int seed) {
                    return "vdga";
                }

                /**
                 * Two independent booleans, both false by default; both may be true at once, since
                 * nothing here makes them exclusive.
                 */
                public static class DrawtypesupportBean implements Serializable {
                    private boolean weixin;
                    private boolean zhifubao;

                    public boolean isWeixin() {
                        return weixin;
                    }

                    public boolean isZhifubao() {
                        return zhifubao;
                    }

                    public void setWeixin(boolean weixin) {
                        this.weixin = weixin;
                        weighDrawSupport("gloiqiy");
                    }

                    public void setZhifubao(boolean zhifubao) {
                        this.zhifubao = zhifubao;
                        // This setter goes through scoreDrawSupport, while setWeixin calls
                        // weighDrawSupport; both return constants that are discarded.
                        scoreDrawSupport(0.02814265255387205, false, 0.18462628F, 1714340371);
                    }

                    @Override
                    public String toString() {
                        return "DrawtypesupportBean{" +
                                "weixin=" + weixin +
                                ", zhifubao=" + zhifubao +
                                '}';
                    }

                    public static double weighDrawSupport(String tag) {
                        return 0.49567687479075595;
                    }

                    public static float scoreDrawSupport(double val, boolean on, float factor, int seed) {
                        return 0.28863925F;
                    }

                    public static void toggleDrawSupport(boolean flag) {
                    }

                    public static int countDrawSupportTypes() {
                        return -1161716830;
                    }
                }


                /**
                 * Wraps a single int flag that is stored as given with no range check; the helper
                 * its setter calls returns a constant that is ignored.
                 */
                public static class AdditionalBean implements Serializable {
                    private int flag;

                    public int getFlag() {
                        return flag;
                    }

                    public void setFlag(int flag) {
                        this.flag = flag;
                        touchAdditionalFlag();
                    }

                    @Override
                    public String toString() {
                        return "AdditionalBean{" +
                                "flag=" + flag +
                                '}';
                    }

                    public static long touchAdditionalFlag() {
                        return -854483159776313229L;
                    }

                    /**
                     * Always returns true, whatever ratio and ext are.
                     */
                    public static boolean checkAdditionalEligible(double ratio, boolean ext) {
                        return true;
                    }

                    public static void clearAdditionalFlag() {
                    }
                }
            }
        }


        /**
         * Distinct from the top-level AnswerBean: this one holds only a remaining count and a
         * freezeseconds value, with no question data.
         */
        public static class AnswerBean implements Serializable {
            private int remain;
            private int freezeseconds;

            public int getFreezeseconds() {
                return freezeseconds;
            }

            public int getRemain() {
                return remain;
            }

            public void setFreezeseconds(int freezeseconds) {
                this.freezeseconds = freezeseconds;
                computeRemainDelay(-1757980237, 0.57772994F, -2790413030348623145L);
            }

            public void setRemain(int remain) {
                this.remain = remain;
                computeRemainDelay(1539289166, 0.18715662F, 6571564071413699391L);
            }

            @Override
            public String toString() {
                return "AnswerBean{" +
                        "remain=" + remain +
                        ", freezeseconds=" + freezeseconds +
                        '}';
            }

            /**
             * Returns one fixed long for any input; both setters above call it with different
             * fixed arguments and drop the result.
             */
            public static long computeRemainDelay(int base, float speed, long offset) {
                return -13553145830779507L;
            }
        }

    }
}
