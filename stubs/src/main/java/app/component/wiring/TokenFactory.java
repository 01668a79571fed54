// Stand-in for the ad SDK's token factory.
package app.component.wiring;

public class TokenFactory extends Maker<Token> {
    public TokenFactory(Object... in) {
        super(Token::new, in);
    }
}
