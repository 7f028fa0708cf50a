package cn.belrotec.score.network.webscoket;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.module.datautils.DataBasketBallMatchList;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.network.webscoket.bean.FlushMatchBean;
import cn.belrotec.score.network.webscoket.bean.FlushOddsBean;
import cn.belrotec.score.network.webscoket.bean.FlushOddsPageBean;
import cn.belrotec.score.network.webscoket.bean.LiveDataCountBean;
import cn.belrotec.score.network.webscoket.bean.LiveMatchEventBean;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveScoreBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The live-score socket. The sign check names its host and port (socket_ip, socket_port) and the
 * socket type ("zq" football) picks the channel, ws://ip:port/socket/type. Each message
 * {"type", "data"} goes to the MatchMain observers: "score" as a LiveScoreBean
 * (Live_Score_Event), "state" as a FlushMatchBean (FLUSH_STATE_Event), after DataMatchList has
 * taken them; "count" as a LiveDataCountBean (LIVE_DATA_COUNT_Event), "event" as a
 * LiveMatchEventBean (LIVE_MATCH_Event); "odds" carries the match's own lines ("live", FlushOddsBean
 * list), which DataMatchList takes before they go to the list rows (FLUSH_HOME_ODDS_Event) and the
 * analysis (FLUSH_ODDS_LIVE_EVENT), and every company's lines ("pages", FlushOddsPageBean list) for
 * the odds pages (FLUSH_ODDS_PAGES_EVENT). The basketball channel ("lq") is opened beside it: its
 * "score" (a BasketLiveScoreBean) and "state" pushes update DataBasketBallMatchList first and then
 * go to the BasketBallMatchMain observers. A lost socket is opened again after RECONNECT_DELAY ms.
 */
public class LiveScoreWebSocketWorker {
    private static final String TAG = "LiveScoreWebSocket";
    private static final long RECONNECT_DELAY = 5000;
    private static final String BASKETBALL = "lq";
    private static volatile LiveScoreWebSocketWorker instance;

    private final OkHttpClient client = new OkHttpClient.Builder().pingInterval(30, TimeUnit.SECONDS).build();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    private String ip;
    private String port;
    private String socketType;
    private String url;
    private WebSocket webSocket;
    private String basketUrl;
    private WebSocket basketSocket;

    public static LiveScoreWebSocketWorker getInstance() {
        if (instance == null) {
            synchronized (LiveScoreWebSocketWorker.class) {
                if (instance == null) {
                    instance = new LiveScoreWebSocketWorker();
                }
            }
        }
        return instance;
    }

    public void setUrl(String ip, String port) {
        this.ip = ip;
        this.port = port;
        connect();
    }

    public void setSocketType(String socketType) {
        this.socketType = socketType;
        connect();
    }

    /**
     * Opens the socket once address and type are known. The sign check repeats both calls, so the
     * same address keeps the open socket; a new one closes it and opens the other.
     */
    private synchronized void connect() {
        if (ip == null || port == null || socketType == null) {
            return;
        }
        String next = "ws://" + ip + ":" + port + "/socket/" + socketType;
        String basket = "ws://" + ip + ":" + port + "/socket/" + BASKETBALL;
        if (!basket.equals(basketUrl) || basketSocket == null) {
            if (basketSocket != null) {
                basketSocket.close(1000, null);
            }
            basketUrl = basket;
            basketSocket = client.newWebSocket(new Request.Builder().url(basket).build(), new Listener(true));
        }
        if (next.equals(url) && webSocket != null) {
            return;
        }
        if (webSocket != null) {
            webSocket.close(1000, null);
        }
        url = next;
        webSocket = client.newWebSocket(new Request.Builder().url(next).build(), new Listener(false));
    }

    private synchronized void lost(WebSocket socket) {
        if (socket == webSocket || socket == basketSocket) {
            if (socket == webSocket) {
                webSocket = null;
            } else {
                basketSocket = null;
            }
            handler.postDelayed(this::connect, RECONNECT_DELAY);
        }
    }

    private void onOdds(List<FlushOddsBean> live, List<FlushOddsPageBean> pages) {
        DataMatchList.getInstance().onFlushOdds(live);
        String[] ids = {MesssageId.MatchEvent.FLUSH_HOME_ODDS_Event, MesssageId.MatchEvent.FLUSH_ODDS_LIVE_EVENT, MesssageId.MatchEvent.FLUSH_ODDS_PAGES_EVENT};
        Object[] params = {live, live, pages};
        for (int i = 0; i < ids.length; i++) {
            StoneMessage message = new StoneMessage();
            message.messageId = ids[i];
            message.param = params[i];
            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, message);
        }
    }

    private class Listener extends WebSocketListener {
        private final boolean basketball;

        Listener(boolean basketball) {
            this.basketball = basketball;
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            StoneMessage message = new StoneMessage();
            try {
                JsonObject json = JsonParser.parseString(text).getAsJsonObject();
                String type = json.get("type").getAsString();
                if ("score".equals(type)) {
                    message.messageId = MesssageId.MatchEvent.Live_Score_Event;
                    message.param = gson.fromJson(json.get("data"), basketball ? BasketLiveScoreBean.class : LiveScoreBean.class);
                } else if ("state".equals(type)) {
                    message.messageId = MesssageId.MatchEvent.FLUSH_STATE_Event;
                    message.param = gson.fromJson(json.get("data"), FlushMatchBean.class);
                } else if ("count".equals(type) && !basketball) {
                    message.messageId = MesssageId.MatchEvent.LIVE_DATA_COUNT_Event;
                    message.param = gson.fromJson(json.get("data"), LiveDataCountBean.class);
                } else if ("event".equals(type) && !basketball) {
                    message.messageId = MesssageId.MatchEvent.LIVE_MATCH_Event;
                    message.param = gson.fromJson(json.get("data"), LiveMatchEventBean.class);
                } else if ("odds".equals(type) && !basketball) {
                    JsonObject data = json.getAsJsonObject("data");
                    List<FlushOddsBean> live = gson.fromJson(data.get("live"), new TypeToken<List<FlushOddsBean>>() { }.getType());
                    List<FlushOddsPageBean> pages = gson.fromJson(data.get("pages"), new TypeToken<List<FlushOddsPageBean>>() { }.getType());
                    handler.post(() -> onOdds(live, pages));
                    return;
                } else {
                    return;
                }
            } catch (RuntimeException e) {
                Log.e(TAG, "bad message " + text, e);
                return;
            }
            if (basketball) {
                // The stored matches take the push on the main thread, before the observers
                // redraw from them.
                handler.post(() -> {
                    if (message.param instanceof BasketLiveScoreBean) {
                        DataBasketBallMatchList.getInstance().onLiveScore((BasketLiveScoreBean) message.param);
                    } else {
                        DataBasketBallMatchList.getInstance().onFlushState((FlushMatchBean) message.param);
                    }
                    MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.BasketBallMatchMain, message);
                });
                return;
            }
            handler.post(() -> {
                if (message.param instanceof LiveScoreBean) {
                    DataMatchList.getInstance().onLiveScore((LiveScoreBean) message.param);
                } else if (message.param instanceof FlushMatchBean) {
                    DataMatchList.getInstance().onFlushState((FlushMatchBean) message.param);
                }
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, message);
            });
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            lost(socket);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            Log.e(TAG, "socket failed", t);
            lost(socket);
        }
    }
}
