// Stand-in for an AppLovin SDK internal (its communicator messaging service): no registry serves the AppLovin SDK.
package com.applovin.impl.communicator;

import java.util.ArrayList;
import java.util.List;

import com.applovin.communicator.AppLovinCommunicatorMessage;

/** Delivers communicator messages to the subscribers of their topic. */
public class MessagingServiceImpl {
    /** Receives messages. */
    public interface Subscriber {
        String getTopic();

        void onMessageReceived(AppLovinCommunicatorMessage message);
    }

    public static final List<Subscriber> subscribers = new ArrayList<>();

    /** Hands {@code message} to every subscriber of its topic. */
    public static void c(AppLovinCommunicatorMessage message) {
        List<Subscriber> current;
        synchronized (subscribers) {
            current = new ArrayList<>(subscribers);
        }
        for (Subscriber subscriber : current) {
            if (subscriber.getTopic().equals(message.getTopic())) {
                subscriber.onMessageReceived(message);
            }
        }
    }
}
