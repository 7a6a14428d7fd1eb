// Stand-in for ProtoEnum (com.google.firebase:firebase-encoders-proto), not served here.
package com.google.firebase.encoders.proto;

/** An enum written to protobuf as its explicit number. */
public interface ProtoEnum {
    int getNumber();
}
