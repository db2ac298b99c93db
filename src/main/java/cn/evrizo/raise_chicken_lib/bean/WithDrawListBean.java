/*
 * Holds a tree of plain serializable beans. The root has an int first, a list of ListBean entries
 * and three nested blocks, AdditionalBean, MemberinfomationBean and BindBean, and AdditionalBean
 * in turn nests AnswerBean and PerWithDrawBean. Data moves in only through setters and out only
 * through getters. The static helpers return fixed values whatever their arguments, and the
 * setters drop those results, so storing the field is each setter's only effect. Two unrelated
 * classes are both named DrawtypesupportBean, one inside PerWithDrawBean and one inside ListBean.
 * Each is resolved by its enclosing scope, so code outside them must qualify the name.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class structure. Any
 * member change, helpers included, makes instances serialized before the change fail to
 * deserialize.
 */
public class WithDrawListBean implements Serializable {
    private AdditionalBean additional;
    private MemberinfomationBean memberinfomation;
    private BindBean bind;
    /**
     * first is an int rather than a boolean, so callers compare it with a number. Any int is
     * accepted, and it reads 0 until set.
     */
    private int first;
    /**
     * This ListBean is WithDrawListBean.ListBean, not the ListBean nested in
     * MissionBean.CheckinBean. The list is stored and returned without copying.
     */
    private List<ListBean> list;

    public AdditionalBean getAdditional() {
        return additional;
    }

    public BindBean getBind() {
        return bind;
    }

    public int getFirst() {
        return first;
    }

    public List<ListBean> getList() {
        return list;
    }

    public MemberinfomationBean getMemberinfomation() {
        return memberinfomation;
    }

    public void setAdditional(AdditionalBean additional) {
        this.additional = additional;
    }

    public void setBind(BindBean bind) {
        this.bind = bind;
        // refreshWithdrawStamp returns a constant and its result is discarded, so the bean gains
        // no extra state from this call. The setters for first and list below behave the same way.
        refreshWithdrawStamp();
    }

    public void setFirst(int first) {
        this.first = first;
        refreshWithdrawStamp();
    }

    public void setList(List<ListBean> list) {
        this.list = list;
        refreshWithdrawStamp();
    }

    public void setMemberinfomation(MemberinfomationBean memberinfomation) {
        this.memberinfomation = memberinfomation;
        // logMemberChange has an empty body, so the only effect of this setter is the assignment.
        logMemberChange(0.5510822820261881, false, 0.6974337452802571);
    }

    public static long refreshWithdrawStamp() {
        return -188361235834916192L;
    }

    public static void logMemberChange(double weight, boolean enabled, double ratio) {
    }

    /**
     * Mixes flags, numbers and two child beans. weight is a double while awardweight, coin and
     * feed are ints, so only weight keeps fractional values. All numbers read 0 and both booleans
     * read false until set.
     */
    public static class AdditionalBean implements Serializable {
        private boolean isnewmember;
        private double weight;
        private boolean isaward;
        private int feed;
        private int awardweight;
        private AnswerBean answer;
        private int coin;
        private PerWithDrawBean perwithdraw;

        public AnswerBean getAnswer() {
            return answer;
        }

        public int getAwardweight() {
            return awardweight;
        }

        public int getCoin() {
            return coin;
        }

        public int getFeed() {
            return feed;
        }

        public PerWithDrawBean getPerwithdraw() {
            return perwithdraw;
        }

        public double getWeight() {
            return weight;
        }

        public boolean isIsaward() {
            return isaward;
        }

        public boolean isIsnewmember() {
            return isnewmember;
        }

        public void setAnswer(AnswerBean answer) {
            this.answer = answer;
        }

        public void setAwardweight(int awardweight) {
            this.awardweight = awardweight;
            logAwardFlag(true, "yddplbkr");
        }

        public void setCoin(int coin) {
            this.coin = coin;
            logCoinRate(0.33799952F);
        }

        public void setFeed(int feed) {
            this.feed = feed;
            logAwardFlag(false, "galp");
        }

        public void setIsaward(boolean isaward) {
            this.isaward = isaward;
        }

        public void setIsnewmember(boolean isnewmember) {
            this.isnewmember = isnewmember;
            logCoinRate(0.02030623F);
        }

        public void setPerwithdraw(PerWithDrawBean perwithdraw) {
            this.perwithdraw = perwithdraw;
            logCoinRate(0.71293545F);
        }

        public void setWeight(double weight) {
            this.weight = weight;
            // computeWeightBucket is given literals rather than the new weight, and it returns a
            // constant, so the stored weight is not transformed in any way.
            computeWeightBucket(0.6365188033753902, true, false, true);
        }

        public static double computeAwardRate(float ratio) {
            return 0.8288322504159145;
        }

        public static double logAwardFlag(boolean enabled, String label) {
            return 0.699346971416223;
        }

        public static double logCoinRate(float ratio) {
            return 0.18618970627882048;
        }

        public static long awardSeed() {
            return 8257973746042939706L;
        }

        public static int computeWeightBucket(double weight, boolean first, boolean second, boolean third) {
            return -24360572;
        }

        /**
         * Wraps a single int seconds. The setter has no range check, so 0 and negative values are
         * kept.
         */
        public static class AnswerBean implements Serializable {
            private int seconds;

            public int getSeconds() {
                return seconds;
            }

            public void setSeconds(int seconds) {
                this.seconds = seconds;
            }

            public static int computeAnswerScore(float first, float second, float third) {
                return 1464016350;
            }

            public static int answerSeed() {
                return -1494776142;
            }
        }

        /**
         * Its fields match ListBean's by name, with two differences: text is an Object instead of
         * a String, and additional is a PerAdditionalBean instead of an AdditionalBeanX. A value
         * from one type cannot be assigned to the matching field of the other.
         */
        public static class PerWithDrawBean implements Serializable {
            private PerAdditionalBean additional;
            private int coin;
            /**
             * Declared as Object, so any value is accepted. A String stored here comes back as
             * Object and needs a cast. Serializing the bean throws NotSerializableException if the
             * object stored here does not implement Serializable.
             */
            private Object text;
            /**
             * locked is an int, not a boolean, and the setter stores any value.
             */
            private int locked;
            private DrawtypesupportBean drawtypesupport;
            private int remain;

            public PerAdditionalBean getAdditional() {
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

            public Object getText() {
                return text;
            }

            public void setAdditional(PerAdditionalBean additional) {
                this.additional = additional;
                computeAdditionalStamp(667458135);
            }

            public void setCoin(int coin) {
                this.coin = coin;
            }

            public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
                this.drawtypesupport = drawtypesupport;
                // logLockedToggle has an empty body, so only the reference passed in is kept.
                // setLocked below behaves the same way.
                logLockedToggle(1158832488, false, 0.7218069F, "ymevjlm");
            }

            public void setLocked(int locked) {
                this.locked = locked;
                logLockedToggle(1047365853, true, 0.70176125F, "wisqh");
            }

            public void setRemain(int remain) {
                this.remain = remain;
            }

            public void setText(Object text) {
                this.text = text;
                computeTextScore(true, true, 0.5549949F, -1681876464);
            }

            public static int computeLockedRatio(double ratio) {
                return -433937923;
            }

            public static double lockedSeed() {
                return 0.8635936315004377;
            }

            public static void logLockedToggle(int code, boolean enabled, float ratio, String label) {
            }

            public static double computeTextScore(boolean enabled, boolean flag, float ratio, int code) {
                return 0.31287520085283205;
            }

            public static int computeAdditionalStamp(int code) {
                return 1860410991;
            }

            /**
             * endseconds is an int, so it holds at most Integer.MAX_VALUE. flag is a String that
             * stays null until set.
             */
            public static class PerAdditionalBean implements Serializable {
                private int endseconds;
                private String flag;

                public int getEndseconds() {
                    return endseconds;
                }

                public String getFlag() {
                    return flag;
                }

                public void setEndseconds(int endseconds) {
                    this.endseconds = endseconds;
                    // isEndSecondsValid answers false for every input and the answer is not used,
                    // so any endseconds, including 0 or negatives, is stored.
                    isEndSecondsValid(732602717);
                }

                public void setFlag(String flag) {
                    this.flag = flag;
                    isEndSecondsValid(1712961490);
                }

                public static float computeEndRatio(double first, double second, double third, String label) {
                    return 0.7980208F;
                }

                public static boolean isEndSecondsValid(int seconds) {
                    return false;
                }

                public static long flagSeed(boolean enabled) {
                    return -42520213965655332L;
                }

                public static void logFlagText(long stamp, String label) {
                }

                public static void logEndSeconds(int seconds, float first, float second, boolean enabled) {
                }
            }

            /**
             * Two independent boolean flags that both default to false, so a new instance reports
             * neither zhifubao nor weixin until a setter runs. Setting one does not change the
             * other.
             */
            public static class DrawtypesupportBean implements Serializable {
                private boolean zhifubao;
                private boolean weixin;

                public boolean isWeixin() {
                    return weixin;
                }

                public boolean isZhifubao() {
                    return zhifubao;
                }

                public void setWeixin(boolean weixin) {
                    this.weixin = weixin;
                    logWeixinToggle(-320926907167195022L, 0.94311786F);
                }

                public void setZhifubao(boolean zhifubao) {
                    this.zhifubao = zhifubao;
                }

                /**
                 * Static, so it returns the same string for every instance and cannot reflect the
                 * flags.
                 */
                public static String channelLabel() {
                    return "eguj";
                }

                public static float logWeixinToggle(long stamp, float ratio) {
                    return 0.37076277F;
                }

                public static void logRatio(double ratio) {
                }

                public static String formatChannel(float ratio) {
                    return "pkmvb";
                }
            }
        }
    }

    /**
     * Two Strings, both null until set. The setters store them without trimming or checking.
     */
    public static class MemberinfomationBean implements Serializable {
        private String img;
        private String nickname;

        public String getImg() {
            return img;
        }

        public String getNickname() {
            return nickname;
        }

        public void setImg(String img) {
            this.img = img;
            logImgChange(0.6858560750349464, false, "arjrpmqgcv");
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
            nicknameRatio();
        }

        public static double computeNameRatio(double ratio, int code) {
            return 0.7309583203419834;
        }

        public static long logImgChange(double ratio, boolean enabled, String label) {
            return 5867947441877235902L;
        }

        public static double computeImgRatio(float ratio, boolean enabled) {
            return 0.058548886868420746;
        }

        public static float nicknameRatio() {
            return 0.039725006F;
        }
    }

    /**
     * alipay and wechat are ints, unlike the boolean flags in both DrawtypesupportBean classes.
     * Callers therefore compare them with numbers, and both read 0 until set.
     */
    public static class BindBean implements Serializable {
        private int alipay;
        private int wechat;

        public int getAlipay() {
            return alipay;
        }

        public int getWechat() {
            return wechat;
        }

        public void setAlipay(int alipay) {
            this.alipay = alipay;
            logBindToggle(0.5980382983987907, "egac");
        }

        public void setWechat(int wechat) {
            this.wechat = wechat;
            logBindToggle(0.9320029245090513, "lcxupy");
        }

        /**
         * Returns true for any stamp and ratio without reading alipay. Being static, it cannot
         * reach a particular bean.
         */
        public static boolean isAlipayBound(long stamp, double ratio) {
            return true;
        }

        public static void logBindChange(long stamp, int code, boolean enabled, float ratio) {
        }

        public static float bindRatio() {
            return 0.47782898F;
        }

        public static boolean logBindToggle(double ratio, String label) {
            return true;
        }
    }

    /**
     * One entry of the root list, with the same field names as PerWithDrawBean but with text typed
     * as String and additional typed as AdditionalBeanX.
     */
    public static class ListBean implements Serializable {
        private String text;
        private int remain;
        private int locked;
        private int coin;
        /**
         * Resolves to ListBean.DrawtypesupportBean, the nearer nested class, not the class of the
         * same name inside PerWithDrawBean. The two are not assignment-compatible.
         */
        private DrawtypesupportBean drawtypesupport;
        private AdditionalBeanX additional;

        public AdditionalBeanX getAdditional() {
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

        public void setAdditional(AdditionalBeanX additional) {
            this.additional = additional;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            logCoinChange(-2273132928764074862L);
        }

        public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
            this.drawtypesupport = drawtypesupport;
            // logCoinChange receives a literal, not the drawtypesupport argument, and returns a
            // constant, so this setter only keeps the reference passed in.
            logCoinChange(-5342943863542106566L);
        }

        public void setLocked(int locked) {
            this.locked = locked;
            logLockedChange(0.78266835F);
        }

        public void setRemain(int remain) {
            this.remain = remain;
            // The three longs are literals, and the method returns true for any input, so remain
            // is stored unchecked, negatives included.
            logRemainChange(true, 6395922259667577395L, 1040976180988373918L, -4492798976968985677L);
        }

        public void setText(String text) {
            this.text = text;
            logLockedChange(0.43128413F);
        }

        public static long logCoinChange(long coin) {
            return 6517895412103004892L;
        }

        public static boolean logRemainChange(boolean enabled, long first, long second, long third) {
            return true;
        }

        public static void logLockedChange(float ratio) {
        }

        /**
         * Returns the same long for every text, null included, without reading its argument.
         */
        public static long hashTextKey(String text) {
            return 8635868668531605467L;
        }

        public static class DrawtypesupportBean implements Serializable {
            private boolean zhifubao;
            private boolean weixin;

            public boolean isWeixin() {
                return weixin;
            }

            public boolean isZhifubao() {
                return zhifubao;
            }

            public void setWeixin(boolean weixin) {
                this.weixin = weixin;
                payChannelCode();
            }

            public void setZhifubao(boolean zhifubao) {
                this.zhifubao = zhifubao;
            }

            /**
             * Returns one fixed int whatever either flag holds. setWeixin calls it and drops the
             * result.
             */
            public static int payChannelCode() {
                return -549934882;
            }
        }

        /**
         * Holds only a flag string. Unlike PerAdditionalBean, it has no endseconds field.
         */
        public static class AdditionalBeanX implements Serializable {
            private String flag;

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
                logFlagChange(false, 0.5663237F, 3477799971487033424L);
            }

            /**
             * Both this method and isFlagDefault return true without reading any field. Being
             * static, they cannot see a particular bean's flag, so they give the same answer when
             * flag is null.
             */
            public static boolean isFlagEnabled() {
                return true;
            }

            public static float logFlagChange(boolean enabled, float ratio, long stamp) {
                return 0.5929632F;
            }

            public static boolean isFlagDefault() {
                return true;
            }
        }
    }
}
