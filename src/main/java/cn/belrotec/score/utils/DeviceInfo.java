package cn.belrotec.score.utils;

/**
 * What DeviceUtil.getDeviceInfo reports about the device.
 */
public class DeviceInfo {
    public String device_id;
    public String platForm;
    public String OS_Version;
    public String mac;
    public String xingHao;
    public int width;
    public int height;
}
