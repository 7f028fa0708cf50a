/*
 * Describes one live match event as a Serializable bean (kind, time, home or away side, player
 * name), tied to a match by schedule_id; annotations let Gson accept two spellings for each of
 * three keys.
 */
package cn.belrotec.score.network.webscoket.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveScoreBean implements Serializable {
    private int schedule_id;
    @SerializedName(value = "kind", alternate = {"event_type"})
    private int kind;
    private int happen_time;
    private int if_home;
    private String player_name;
    /**
     * Accepted from "event_id" or "id"; like operation it has a getter but no setter, so in the
     * shown code only deserialization gives it a value.
     */
    @SerializedName(value = "event_id", alternate = {"id"})
    private String event_id;
    /**
     * Read from "operation" or the short key "op"; when neither key is present the int stays 0.
     */
    @SerializedName(value = "operation", alternate = {"op"})
    private int operation;

    public int getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(int schedule_id) {
        this.schedule_id = schedule_id;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public int getHappen_time() {
        return happen_time;
    }

    public void setHappen_time(int happen_time) {
        this.happen_time = happen_time;
    }

    public int getIf_home() {
        return if_home;
    }

    public void setIf_home(int if_home) {
        this.if_home = if_home;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }

    public String getEvent_id() {
        return event_id;
    }

    public int getOperation() {
        return operation;
    }
}
