/*
 * Carries one match's refreshed live status as a mutable bean: schedule id, an integer match
 * state, remaining time kept as text, two integer start times and a local update flag. Gson can
 * fill the id from either a "schedule_id" or an "id" key.
 */
package cn.belrotec.score.network.webscoket.bean;

import com.google.gson.annotations.SerializedName;

//定义每场赛事信息
public class FlushMatchBean {

    public int getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(int schedule_id) {
        this.schedule_id = schedule_id;
    }

    public int getMatch_state() {
        return match_state;
    }

    public void setMatch_state(int match_state) {
        this.match_state = match_state;
    }

    public int getStart_time_1() {
        return start_time_1;
    }

    public void setStart_time_1(int start_time_1) {
        this.start_time_1 = start_time_1;
    }

    public int getStart_time_3() {
        return start_time_3;
    }

    public void setStart_time_3(int start_time_3) {
        this.start_time_3 = start_time_3;
    }

    public boolean isbAllUpdate() {
        return bAllUpdate;
    }

    public void setbAllUpdate(boolean bAllUpdate) {
        this.bAllUpdate = bAllUpdate;
    }

    @SerializedName(value = "schedule_id", alternate = {"id"})
    private int schedule_id;
    private int match_state;
    private String remain_time;
    private int start_time_1;
    private int start_time_3;
    /**
     * Starts false on every new instance; with no alternate serialized name it changes only
     * through setbAllUpdate or a JSON key spelled exactly "bAllUpdate".
     */
    private boolean bAllUpdate = false;

    public void setRemain_time(String remain_time) {
        this.remain_time = remain_time;
    }

    public String getRemain_time() {
        return remain_time;
    }
}
