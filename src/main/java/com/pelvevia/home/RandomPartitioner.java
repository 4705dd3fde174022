/*
 * Picks a random partition for each message and ignores the key.
 */
package com.pelvevia.home;

import java.util.Random;

import kafka.producer.Partitioner;
import kafka.utils.VerifiableProperties;

public class RandomPartitioner implements Partitioner {

    private final Random random = new Random();

    public RandomPartitioner(VerifiableProperties props) {
    }

    @Override
    public int partition(Object key, int numPartitions) {
        // The result ranges from 0 to numPartitions-1, so 0 to 3 for four partitions.
        return random.nextInt(numPartitions);
    }

}
