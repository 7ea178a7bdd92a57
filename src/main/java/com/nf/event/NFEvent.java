/*
 * Carries one event through the event system: a name or a LogChannel, an action, and an ordered
 * list of loose arguments. The constructors and resetData overloads fill these fields, and the
 * overloads let one instance be reused, while clean empties it. Callers read arguments back by
 * position with typed getters. Each getter returns a default when the index is past the end or the
 * value is null.
 */
package com.nf.event;

import com.nf.util.NFBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import logging.LogChannel;

import org.json.JSONObject;

import eventbase.EventBase;

//region---------------事件参数
public class NFEvent extends EventBase {

    public String mEventName;// 事件名称
    public String mEventAction;// 事件动作
    /**
     * Set only by the LogChannel constructor and overload; the name-based methods leave it
     * unchanged.
     */
    public LogChannel mEventTrack;// 事件通道
    //事件参数
    private final List<Object> mList = new ArrayList<>();

    public NFEvent(String eventName, String action) {
        this.mEventName = eventName;
        this.mEventAction = action;
    }

    /**
     * Adds the value even if it is null, so getCount is 1 afterwards.
     */
    public void resetData(String eventName, String action, Object o) {
        this.mEventName = eventName;
        this.mEventAction = action;
        mList.clear();
        mList.add(o);
    }

    /**
     * A null array adds nothing; null elements inside a non-null array are kept at their
     * positions.
     */
    public NFEvent(String eventName, String action, Object... o) {
        this.mEventName = eventName;
        this.mEventAction = action;
        if (o != null)
            mList.addAll(Arrays.asList(o));
    }

    /**
     * Nulls are skipped and later values move down, for example (null, 5, null, 7) stores [5, 7],
     * so getInt(0) is 5 and getInt(1) is 7.
     */
    public void resetData(String eventName, String action, Object o1, Object o2, Object o3, Object o4) {
        this.mEventName = eventName;
        this.mEventAction = action;
        mList.clear();
        if (o1 != null) {
            mList.add(o1);
        }
        if (o2 != null) {
            mList.add(o2);
        }
        if (o3 != null) {
            mList.add(o3);
        }
        if (o4 != null) {
            mList.add(o4);
        }
    }

    public NFEvent(LogChannel channel, String action) {
        this.mEventTrack = channel;
        this.mEventAction = action;
    }

    /**
     * mEventName is not touched here, so a name left from earlier use remains.
     */
    public void resetData(LogChannel channel, String action, Object o1, Object o2, Object o3, Object o4) {
        this.mEventTrack = channel;
        this.mEventAction = action;
        mList.clear();
        if (o1 != null) {
            mList.add(o1);
        }
        if (o2 != null) {
            mList.add(o2);
        }
        if (o3 != null) {
            mList.add(o3);
        }
        if (o4 != null) {
            mList.add(o4);
        }
    }

    public NFEvent() {
    }

    public void resetData(String eventName, String action, String o, NFBundle b) {
        this.mEventName = eventName;
        this.mEventAction = action;
        mList.clear();
        // Both values are added even if null, which keeps the string at index 0 and the bundle at
        // index 1.
        mList.add(o);
        mList.add(b);
    }

    public void resetData(String eventName, String action, String o, JSONObject b) {
        this.mEventName = eventName;
        this.mEventAction = action;
        mList.clear();
        mList.add(o);
        mList.add(b);
    }

    /**
     * Also clears mEventTrack, which the name-based resetData overloads leave as it was.
     */
    public void clean() {
        mEventName = null;
        mEventTrack = null;
        mEventAction = null;
        mList.clear();
    }

    public int getCount() {
        return mList.size();
    }

    //参数获取
    public String getString() {
        return getString(0);
    }

    public int getInt() {
        return getInt(0);
    }

    public Object getObject() {
        return getObject(0);
    }

    public int getInt(int index) {
        // The cast unboxes an Integer; a value of any other type, even a Long, throws
        // ClassCastException. A negative index passes the size check and makes get throw.
        if (mList.size() > index && mList.get(index) != null) {
            return (int) mList.get(index);
        } else {
            return 0;
        }
    }

    public Object getObject(int index) {
        // Unlike the typed getters, a stored null is returned as is.
        if (mList.size() > index) {
            return mList.get(index);
        } else {
            return null;
        }
    }

    public long getLong(int index) {
        // The stored value must be a Long; an Integer such as 5 throws ClassCastException instead
        // of widening.
        if (mList.size() > index && mList.get(index) != null) {
            return (long) mList.get(index);
        } else {
            return 0;
        }
    }

    public double getDouble(int index) {
        // The stored value must be a Double, and the default is 0.0.
        if (mList.size() > index && mList.get(index) != null) {
            return (double) mList.get(index);
        } else {
            return 0.0f;
        }
    }

    public String getString(int index) {
        // Values are rendered with toString(); an out-of-range index or null value gives "".
        if (mList.size() > index && mList.get(index) != null) {
            return mList.get(index).toString();
        } else {
            return "";
        }
    }

    public boolean getBool(int index) {
        // The stored value must be a Boolean; an out-of-range index or null value gives false.
        if (mList.size() > index && mList.get(index) != null) {
            return (boolean) mList.get(index);
        } else {
            return false;
        }
    }


}
//endregion---------------事件参数
