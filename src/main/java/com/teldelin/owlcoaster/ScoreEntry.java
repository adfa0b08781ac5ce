package com.teldelin.owlcoaster;

/**
 * Raw Comparable: compareTo casts its argument, so comparing with anything but a ScoreEntry throws
 * ClassCastException.
 */
public class ScoreEntry implements Comparable {
    private long timestamp;
    private String playerName;
    private float distance;

    public ScoreEntry(long timeStamp, String name, float score){
        timestamp = timeStamp;
        playerName = name;
        distance = score;
    }

    // Orders entries by ascending timestamp; the leaderboards fill it with the rank, so the top
    // entry comes first.
    public int compareTimes(ScoreEntry otherEntry){
        // For example, this at 100 and other at 250 gives 150, so the result is -1.
        long difference = otherEntry.getTimestamp() - getTimestamp();
        // Returns only -1, 0 or 1 instead of narrowing the long difference to int.
        if (difference == 0L) return 0;
        return difference > 0L ? -1 : 1;
    }

    public long getTimestamp(){
        return timestamp;
    }

    public String getPlayerName() {
        return playerName;
    }

    public float getDistance() {
        return distance;
    }

    @Override
    public int compareTo(Object o) {
        return compareTimes((ScoreEntry) o);
    }
}
