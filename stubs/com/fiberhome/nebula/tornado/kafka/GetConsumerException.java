// Stands in for the tornado Kafka client, which no registry serves.
package com.fiberhome.nebula.tornado.kafka;

public class GetConsumerException extends Exception {
}
