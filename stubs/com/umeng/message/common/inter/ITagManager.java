// Stands in for UMeng push's (com.umeng.message) tag manager type, which no registry serves.
package com.umeng.message.common.inter;

public interface ITagManager {

    class Result {
        public String status;
        public String msg;

        public Result(String status, String msg) {
            this.status = status;
            this.msg = msg;
        }
    }
}
