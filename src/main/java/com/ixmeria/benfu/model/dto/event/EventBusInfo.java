/*
 * Immutable event-bus message that can only be built through createBus. It pairs an int type,
 * which tells events apart, with a payload of any type.
 */
package com.ixmeria.benfu.model.dto.event;

/**
 * 事件总线消息：type区分事件，data为携带的数据
 */
public class EventBusInfo<T> {

    private final int type;
    private final T data;

    private EventBusInfo(int type, T data) {
        this.type = type;
        this.data = data;
    }

    public static <T> EventBusInfo<T> createBus(int type, T data) {
        return new EventBusInfo<>(type, data);
    }

    public int getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
