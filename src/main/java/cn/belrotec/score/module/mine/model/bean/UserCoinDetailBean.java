package cn.belrotec.score.module.mine.model.bean;

import java.util.List;

/**
 * One page of a balance's records (coins, diamonds, points, tickets, dragon balls): the period's
 * income (ins), expense (outs) and record count (bills), and the records of the page.
 */
public class UserCoinDetailBean {

    private String ins;
    private String outs;
    private String bills;
    private List<ListBean> list;

    public String getIns() {
        return ins;
    }

    public String getOuts() {
        return outs;
    }

    public String getBills() {
        return bills;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One record: the signed change (prop), its time in seconds (op_time), its type code and the
     * type's label (type_cn, which the adapters prefer).
     */
    public static class ListBean {
        private String prop;
        private String op_time;
        private String type;
        private String type_cn;

        public String getProp() {
            return prop;
        }

        public String getOp_time() {
            return op_time;
        }

        public String getType() {
            return type;
        }

        public String getType_cn() {
            return type_cn;
        }
    }
}
