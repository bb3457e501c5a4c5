/*
 * Protobuf lite builders whose target message type is fixed by an int code at construction. The
 * one-arg constructor maps codes 1 to 22 to specific default instances and any other code to
 * DefaultKindMessage. The two-arg constructor first narrows its code to 16, 17 or 15 and then
 * delegates.
 */
package app.rpc;

import app.protos.KindTwentyTwoMessage;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.e_2;
import com.google.protobuf.k0_2;

public final class MessageTypeSelector extends GeneratedMessageLite.Builder {
    public MessageTypeSelector(int type) {
        super(instanceFor(type));
    }

    // Picks the default instance of the message type that this builder is for.
    private static <T> T instanceFor(int type) {
        // The unchecked generic cast lets one method feed the superclass constructor for every
        // type. Codes outside 1 to 22, including 0 and negatives, fall to DefaultKindMessage.
        switch (type) {
            case 1: return (T) KindOneMessage.defaultInstance();
            case 2: return (T) KindTwoMessage.defaultInstance();
            case 3: return (T) KindThreeMessage.defaultInstance();
            case 4: return (T) KindFourMessage.defaultInstance();
            case 5: return (T) KindFiveMessage.defaultInstance();
            case 6: return (T) KindSixMessage.defaultInstance();
            case 7: return (T) KindSevenMessage.defaultInstance();
            case 8: return (T) KindEightMessage.defaultInstance();
            case 9: return (T) KindNineMessage.defaultInstance();
            case 10: return (T) KindTenMessage.defaultInstance();
            case 11: return (T) KindElevenMessage.defaultInstance();
            case 12: return (T) KindTwelveMessage.defaultInstance();
            case 13: return (T) KindThirteenMessage.defaultInstance();
            case 14: return (T) KindFourteenMessage.defaultInstance();
            case 15: return (T) KindFifteenMessage.defaultInstance();
            case 16: return (T) KindSixteenMessage.defaultInstance();
            case 17: return (T) KindSeventeenMessage.defaultInstance();
            case 18: return (T) KindEighteenMessage.defaultInstance();
            case 19: return (T) KindNineteenMessage.defaultInstance();
            case 20: return (T) e_2.v();
            case 21: return (T) k0_2.v();
            case 22: return (T) KindTwentyTwoMessage.defaultInstance();
            default: return (T) DefaultKindMessage.defaultInstance();
        }
    }

    public MessageTypeSelector(int type, int unused) {
        // For example, (16, x) gives 16, (17, x) gives 17, and (3, x) or any other code gives 15,
        // which is KindFifteenMessage. The second argument is unused.
        this(type == 16 ? 16 : type == 17 ? 17 : 15);
    }
}
