// Stand-in for the tornado Kafka client.
package com.fiberhome.nebula.tornado.kafka;

public class FetchDataOffsetException extends Exception {
}
