package cn.belrotec.score.module.mall.detail;

import cn.belrotec.score.module.mall.bean.MallMainWalletBaseBean;

/**
 * An order of the mall: the order itself, the good bought (shop), and its delivery (address) or
 * phone top-up (recharge) when it has one.
 */
public class MallOrderDetailBean {
    private OrderBean order;
    private MallMainWalletBaseBean shop;
    private AddressBean address;
    private RechargeBean recharge;

    public OrderBean getOrder() {
        return order;
    }

    public MallMainWalletBaseBean getShop() {
        return shop;
    }

    public AddressBean getAddress() {
        return address;
    }

    public RechargeBean getRecharge() {
        return recharge;
    }

    /**
     * orderType "1" was paid in points; orderSendStr says what was sent.
     */
    public static class OrderBean {
        private String orderNo;
        private String orderTime;
        private String orderType;
        private String orderSendStr;

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getOrderSendStr() {
            return orderSendStr;
        }
    }

    /**
     * Where it goes, and its waybill once sent.
     */
    public static class AddressBean {
        private String address;
        private String billType;
        private String billNo;

        public String getAddress() {
            return address;
        }

        public String getBillType() {
            return billType;
        }

        public String getBillNo() {
            return billNo;
        }
    }

    public static class RechargeBean {
        private String phone;
        private String rechargeStatus;

        public String getPhone() {
            return phone;
        }

        public String getRechargeStatus() {
            return rechargeStatus;
        }
    }
}
