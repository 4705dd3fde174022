/*
 * Moves message payloads from one Kafka stream into a bounded queue that is passed in, so other
 * threads can take from that queue while this task fills it on its own thread.
 */
package com.pelvevia.home;

import java.util.concurrent.ArrayBlockingQueue;

import kafka.consumer.ConsumerIterator;
import kafka.consumer.KafkaStream;

class ConsumerTask implements Runnable{
    private final ArrayBlockingQueue<byte[]> tndEvents;  
    private final ConsumerIterator<String, byte[]> iterator;  
    public ConsumerTask(KafkaStream<String,byte[]> stream,ArrayBlockingQueue<byte[]> tndEvents){  
        this.tndEvents = tndEvents;  
        iterator = stream.iterator();  
        System.out.println("M1");
    }

    @Override
    public void run() {
        try {  
            // hasNext blocks until the stream has another message.
            while (iterator.hasNext()) {  
                // put waits while the queue is full, so a slow reader of the queue slows
                // consumption instead of losing messages.
                tndEvents.put(iterator.next().message());  
            }  
        } catch (Throwable t) {  
            t.printStackTrace();  
            System.out.println("Put the tndEvent to cache error!");
        }  
        System.out.println("Put the tndEvent to cache error!");
    }
}
