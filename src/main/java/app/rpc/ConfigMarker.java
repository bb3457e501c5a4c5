package app.rpc;

// Only picks a GrpcChannelConfig constructor
public interface ConfigMarker {
}
