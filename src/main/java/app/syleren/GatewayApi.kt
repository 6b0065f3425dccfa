package app.syleren

/** The push-TAN gateway client as the container hands it out; SyleRenGateway holds its calls. */
interface GatewayApi
