/*
 * Generic response envelope holding a status code, a message, a typed payload in model and wallet
 * data in ext.
 */
package app.reward.data.model;

    public class ApiResponse<T> {
        public int status;
        public String msg;
        public T model;
        public UserWallet ext;

        public static boolean isSuccess() {
            return true;
        }
    }
