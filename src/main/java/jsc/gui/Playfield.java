/*
 * Runs a two-team football simulation on the JGame engine, with Home players at ids 0–4 and
 * Visitor players at 5–9; many loops depend on that index split. The sized constructor builds the
 * players, sets up a kickoff and then stays inside startMatch. That loop waits for the start flag,
 * then endlessly checks for goals and wall bounces, settles ball possession, feeds each player's
 * inputs and steers every player. doFrame advances the shared clock t and sets the start flag, and
 * paintFrame draws everything at that clock. The ball follows a constant-deceleration model whose
 * fields are changed under the object's lock.
 */
package jsc.gui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.locks.LockSupport;

import jgame.JGColor;
import jgame.JGPoint;
import jgame.platform.JGEngine;

import jsc.agents.menssage.Message;
import jsc.fuzzysystem.util.Point;
import jsc.gui.Player.Team;
import jsc.gui.util.Vector;

public class Playfield extends JGEngine {

	/**
	 * Simulation clock read by every position query; only doFrame advances it, by 0.05 per frame,
	 * while the startMatch loop reads it.
	 */
	public static volatile double t = 0;
	private static Vector Center = new Vector(199, 149);
	/**
	 * Kickoff spots indexed by player id: the first five sit on the left half (x 90–140) and the
	 * last five on the right half (x 260–310).
	 */
	private static Vector[] positions = { new Vector(140, 130),
			new Vector(140, 170), new Vector(90, 110), new Vector(90, 150),
			new Vector(90, 190), new Vector(260, 130), new Vector(260, 170),
			new Vector(310, 110), new Vector(310, 150), new Vector(310, 190), };
	private Player[] players;
	private Player playerWithBall;
	/**
	 * The ball's position at time t is ballSo + ballVo·(t−ballTo) + ballA·(t−ballTo)²/2, so these
	 * four fields must always be replaced together.
	 */
	private Vector ballSo = new Vector(300, 112);
	private double ballTo = 0;
	private Vector ballVo = new Vector(0, 0);
	private Vector ballA = new Vector(0, 0);
	private int homeScore = 0, visitorScore = 0;
	/**
	 * start is set by doFrame when Enter is pressed and polled by startMatch, so it has to be
	 * volatile.
	 */
	private volatile boolean start = false,
			manterAcoes = false;
	private List<Message> messages;
	private boolean reset = false;

	public Playfield() {
		initEngineApplet();
		// paintFrame draws the players once the start key is pressed, so the applet needs them too.
		players = new Player[10];
		for (int i = 0; i < players.length; i++) {
			players[i] = new Player(i, positions[i], i < players.length / 2 ? Team.Home : Team.Visitor);
		}
	}

	/**
	 * The constructor never returns, because startMatch loops forever; messages has to exist
	 * before that call because the loop clears it on every pass.
	 */
	public Playfield(JGPoint size) {
		initEngine(size.x, size.y);
		players = new Player[10];
		for (int i = 0; i < players.length / 2; i++) {
			players[i] = new Player(i, positions[i], Team.Home);
		}
		for (int i = players.length / 2; i < players.length; i++) {
			players[i] = new Player(i, positions[i], Team.Visitor);
		}
		resetTeams(Team.Visitor);
		messages = new ArrayList<Message>();
		startMatch();
	}

	public static void main(String args[]) {
		new Playfield(new JGPoint(800, 600));
	}

	public void initCanvas() {
		setCanvasSettings(20, 15, 20, 20, null, null, null);
	}

	public void initGame() {
		setFrameRate(35, 2);
		defineMedia("resources.tbl");
		setBGImage("mybackground");
	}

	/**
	 * Blocks until Enter is pressed, then runs the whole match. Each pass is one decision step
	 * against the current value of t.
	 */
	public void startMatch() {
		// waits until the start key is pressed, checking each millisecond
		while (!start) {
			LockSupport.parkNanos(1000000);
		}
		Random rand = new Random();
		while (true) {
			double bposX = ballPosition().r(), bposY = ballPosition().i();
			// A y strictly between 105 and 191 is the goal mouth. A ball past x −3 scores for
			// Visitor and Home kicks off; a ball past x 403 scores for Home and Visitor kicks off.
			if (bposY > 105 && bposY < 191) {
				if (bposX < -3) {
					visitorScore++;
					resetTeams(Team.Home);
				}
				if (bposX > 403) {
					homeScore++;
					resetTeams(Team.Visitor);
				}
			} else if (bposX < 3 || bposX > 397) {
				changeBallVelocity(
						new Vector(-ballV().r(), ballV().i()),
						new Vector (bposX>3?396:4, bposY));
				continue;
			} else if (bposY < 3 || bposY > 297) {
				changeBallVelocity(
						new Vector( ballV().r(), -ballV().i() ),
						new Vector (bposX, bposY>3?296:4));
				continue;
			}

			// Candidates are players within 9 units of the ball, other than the holder. With no
			// candidates, null is passed, which leaves the current holder in place.
			setPlayerWithBall(ballDispute(playersNextToBall()));
			// Each team's mean distance to its own goal is given to every player of that team as
			// its defense input.
			double newAttack = meanDistancesPlayers(Team.Home), defesa = meanDistancesPlayers(Team.Visitor);
			messages.clear();
			for (Player x : players) {
				double newDefense = x.getTeam() == Team.Home ? newAttack
						: defesa;
				x.enterInputs(newDefense, ballDistance(x), goalDistance(x));
				// The holder moves at half its computed speed, and setPWBVelocity re-anchors the
				// ball in front of it.
				if (!x.equals(playerWithBall))// velocidade normal para
												// todos exceto o que
												// estiver com a bola
				{
					x.setVec(
							x.v().newMod(x.newVelocity()),
							t);
					x.setPower(x.newForce());
				} else
					// reduz a velocidade para o que estiver com a bola
					setPWBVelocity(x.v().newMod(x.newVelocity() * 0.5));

				if (playerWithBall != null && playerWithBall != x) // Se
																									// existir
																									// ofensores
				{
					if (x.getTeam() != playerWithBall.getTeam())// Se
																					// jogador
																					// nao
																					// estiver
																					// na
																					// mesma
																					// equipe
																					// do
																					// que
																					// tem
																					// a
																					// bola
					{
						x.setVec(
								x.v().newPhase(defenseDirection(x)), t);
					} else // Se jogador estiver na mesma equipe que o
									// que estiver com a bola
					{
						// Each teammate of the holder posts its position and the number of
						// opponents within 120 units, as a pass offer for decisionPlayer.
						int p = getAroundEnemies(x);
						messages.add(new Message(new Point(x.sx(t), x.sy(t)), p,
								playerWithBall.getId()));
						ofenseDirection(x);
					}
				}
			}
			// Once every player has been updated, the holder shoots or passes; with no holder, the
			// nearest player of each team chases the ball.
			if (playerWithBall != null)
				decisionPlayer();
			else
				TodosSemABola();
		}
	}

	/**
	 * Picks the player nearest the ball from ids 0–4 and from ids 5–9 and sends both at the ball
	 * at their computed speed. Every other player heads back to its kickoff spot, and it is
	 * stopped and snapped onto the spot once it is within 5 units.
	 */
	private void TodosSemABola() {
		double[] distance = new double[10];
		int minHome = 0, minVisitors = 5;
		double angulo;
		for (int i = 0; i < 10; i++) {
			distance[i] = ballDistance(players[i]);
		}
		for (int i = 1; i < 5; i++) {
			if (distance[i] < distance[minHome])
				minHome = i;
		}
		for (int i = 6; i < 10; i++) {
			if (distance[i] < distance[minVisitors])
				minVisitors = i;
		}
		angulo = ballPosition().sub(players[minHome].s(t)).phase();
		players[minHome].setVec(
				players[minHome].v().newMod(
						players[minHome].newVelocity()).newPhase(
						angulo), t);
		angulo = ballPosition().sub(players[minVisitors].s(t)).phase();
		players[minVisitors].setVec(players[minVisitors].v().newMod(
				players[minVisitors].newVelocity()).newPhase(angulo), t);
		for (int i = 0; i < players.length; i++) {
			if (i != minHome && i != minVisitors) {
				if (players[i].s(t).sub(players[i].getPos()).mod() < 5) {
					players[i].setVec(new Vector(0, 0), t);
					players[i].setS0(players[i].getPos());
				} else {
					angulo = players[i].getPos()
							.sub(players[i]
									.s(t)).phase();
					players[i].setVec(
							players[i].v().newPhase(angulo), t);
				}
			}
		}
	}

	/**
	 * A coin flip chooses between two moves: stop and face the opposing goal, or keep the current
	 * speed and run toward the ball.
	 */
	private void ofenseDirection(Player x) {
		Random random = new Random();
		int n = random.nextInt(2);
		double variacao = x.getTeam() == Team.Home ? 400 : 0;
		if (n == 1) {
			x.setVec(x.v().newMod(0), t);
			x.setDirection(x.direction().newPhase(goalDirection(x)));
		} else {
			x.setVec(x.v().newPhase(
					ballPosition().sub(x.s(t)).phase()),
					t);
		}
		x.s(t).sub(x.s(t)).phase();
	}

	private double goalDirection(Player x) {
		Vector goal = x.getTeam() == Team.Home ? visitorGoal() : homeGoal();
		return goal.sub(x.s(t)).phase();
	}

	/**
	 * Returns the angle toward one randomly chosen opponent: ids 5–9 for a Home player, 0–4 for a
	 * Visitor player.
	 */
	private double defenseDirection(Player x) {
		Random rand = new Random();
		int ini = 0;
		if (x.getTeam() == Team.Home) {
			ini = 5;
		}
		return players[ini + rand.nextInt(5)].s(t).sub(
				x.s(t)).phase();
	}

	/**
	 * Turns the holder toward the opposing goal. Within 120 units of it the holder shoots at the
	 * goal centre. Farther than 120 from its own goal, it passes to the offer with the fewest
	 * nearby opponents. min starts at 11, above the maximum count of 5, so the first message is
	 * always a candidate, and ties keep the earlier one. Otherwise the holder just keeps
	 * dribbling.
	 */
	private void decisionPlayer() {
		setPWBVelocity(playerWithBall.v().newPhase(goalDirection(playerWithBall)));
		if (goalDistance(playerWithBall) <= 120) {
			System.out.println("VAI CHUTAR PRO GOL");
			kickBall(enemyGoal(playerWithBall));
		} else if (defenseDistance(playerWithBall) > 120) {
			int min = 11;
			Point point = null;
			for (int i = 0; i < messages.size(); i++) {
				if (messages.get(i).getEnemies() < min) {
					point = messages.get(i).getPoint();
					min = messages.get(i).getEnemies();
				}
			}
			if (point != null) {
				System.out.println("VAI tocar");
				kickBall(new Vector(point.getX(), point.getY()));
			}
			return;
		}
	}

	/**
	 * Counts opponents within 120 units of x, so the result ranges from 0 to 5.
	 */
	private int getAroundEnemies(Player x) {
		int ini = 0, fim = 5, ac = 0;
		double distance;
		if (x.getTeam() == Team.Home) {
			ini = 5;
			fim = 10;
		}
		for (; ini < fim; ini++) {
			distance = x.s(t).sub(players[ini].s(t))
					.mod();
			if (distance < 120)
				ac++;
		}
		return ac;
	}

	private double goalDistance(Player x) {
		if (Team.Home == x.getTeam())
			return x.s(t).sub(visitorGoal()).mod();
		else
			return x.s(t).sub(homeGoal()).mod();
	}

	/**
	 * Dividing by 5 assumes exactly five players per team.
	 */
	private double meanDistancesPlayers(Team team) {
		double mean = 0;
		for (Player x : players) {
			if (x.getTeam() == team)
				mean += defenseDistance(x);
		}
		return mean / 5;
	}

	/**
	 * Stops the ball at the centre. The kicker stands on the centre spot, its partner 30 units
	 * below, and the kicker faces the partner; setPlayerWithBall then places the ball just ahead
	 * of the kicker.
	 */
	private void resetTeams(Team ballOwner) {
		ballA       = new Vector(0, 0);
		ballVo      = new Vector(0, 0);
		ballSo      = Center;
		for (int i = 0; i < players.length; i++) {
			players[i].resetPlayer();
		}
		if (ballOwner == Team.Home) {
			players[0].setS0(Center);
			players[1].setS0(Center.add(new Vector( 0, 30 )));
			players[0].setDirection(players[1].s(t).sub(players[0].s(t)));
			players[1].setDirection(new Vector(-1, 0));
			setPlayerWithBall(players[0]);
		} else {
			players[5].setS0(Center);
			players[6].setS0(Center.add(new Vector( 0, 30 )));
			players[5].setDirection(players[6].s(t).sub(players[5].s(t)));
			players[6].setDirection(new Vector(1, 0));
			setPlayerWithBall(players[5]);
		}
	}

	private LinkedList<Player> playersNextToBall() {
		LinkedList<Player> near = new LinkedList<Player>();
		for (Player x : players) {
			Vector bolaJogador = x.s(t).sub(
					ballPosition());
			if (bolaJogador.mod() <= 9 && !x.equals(playerWithBall))// jogador
																										// perto
																										// da
																										// bola
																										// e
																										// sem
																										// a
																										// posse
				near.add(x);
		}
		return near;
	}

	private double ballDistance(Player x) {
		double d = x.s(t).sub(ballPosition()).mod();
		return d;
	}

	/**
	 * The first candidate wins unless a later one belongs to the other team than the current
	 * choice and has higher skill; a later same-team player never replaces it. An empty list gives
	 * null.
	 */
	private Player ballDispute(LinkedList<Player> players) {
		Player result = null, next;
		Iterator<Player> i = players.iterator();

		if (i.hasNext()) {
			result = i.next();
			while (i.hasNext()) {
				next = i.next();
				if (next.getTeam() != result.getTeam()
						&& next.getSkill() > result.getSkill())
					result = next;
			}
			return result;
		}
		return result;
	}

	/**
	 * Advances the clock by 0.05 per frame; at 35 frames per second that is 1.75 time units per
	 * second.
	 */
	public void doFrame() {
		t += 0.05;
		if (getKey(KeyEnter))
			start = true;
	}

	/**
	 * Shows the start image until Enter is pressed, then draws the centre circle, both scores,
	 * each player with a short line for its facing, and the ball.
	 */
	public void paintFrame() {
		if (start) { // inicializa field
			setColor(JGColor.white);
			drawOval(199, 149, 100, 100, false, true);

			setColor(JGColor.yellow);
			drawString("Jatobá: " + homeScore, 40, 280, 0);
			for (int i = 0; i < players.length / 2 + 1; i++) {
				drawOval(players[i].sx(t), players[i].sy(t), 12, 12, true, true);
				drawLine(players[i].sx(t), players[i].sy(t),
						players[i].sx(t) + 2 * players[i].direction().r(),
						players[i].sy(t) + 2 * players[i].direction().i());
			}
			setColor(JGColor.red);
			drawString("Sport: " + visitorScore, 360, 280, 0);
			for (int i = players.length / 2; i < players.length; i++) {
				drawOval(players[i].sx(t), players[i].sy(t), 12, 12, true, true);
				drawLine(players[i].sx(t), players[i].sy(t),
						players[i].sx(t) + 2 * players[i].direction().r(),
						players[i].sy(t) + 2 * players[i].direction().i());
			}
			setColor(JGColor.white);
			drawOval(ballPosition().r(), ballPosition().i(), 6, 6, true, true);
		} else { // tela inicial
			drawImage(0, 0, "start_image");
		}
	}

	/**
	 * Once speed falls below 1, the current position is folded into ballSo and the motion is
	 * zeroed, so the deceleration cannot push the ball backwards. For example, a kick at speed 30
	 * with deceleration 20 drops below 1 after τ ≈ 1.45, about 29 frames.
	 */
	private synchronized Vector ballPosition() {
		Vector aux = ballSo.add(ballVo.prod(t - ballTo)).add(
				ballA.prod(Math.pow(t - ballTo, 2) / 2));
		if (ballV().mod() < 1) {
			ballA = new Vector(0, 0);
			ballVo = new Vector(0, 0);
			ballSo = aux;
		}
		return ballSo.add(ballVo.prod(t - ballTo)).add(
				ballA.prod(Math.pow(t - ballTo, 2) / 2));
	}

	/**
	 * A null player is ignored. Otherwise the ball restarts at the current t, one direction vector
	 * ahead of the player, with the player's velocity and no deceleration, so it moves along with
	 * the player.
	 */
	private synchronized void setPlayerWithBall(Player player) {
		// ball control
		if (player != null) {
			ballTo = t;
			ballSo = player.direction().add(player.s(t));
			ballVo = player.v();
			ballA = new Vector(0, 0);
			manterAcoes = false;
			playerWithBall = player;
		}
	}

	/**
	 * Acts only when the ball has no deceleration, that is, while it is carried or at rest. The
	 * kick gives it speed power·10 toward d and a deceleration of magnitude 20 against that
	 * motion.
	 */
	private void kickBall(Vector d) {
		if (ballA.mod() == 0) {
			playerWithBall.setDirection(d.sub(
					playerWithBall.s(t)));
			synchronized (this) {
				ballSo = ballPosition();
				ballTo = t;
				ballVo = ballV().add(
						d.sub(ballSo).newMod(playerWithBall.getPower() * 10));
				ballA = ballVo.prod(-1).newMod(20);
			}
			playerWithBall.setVec(new Vector(0, 0), t);
			// This loop blocks until the ball is 15 units from the kicker or has stopped. Time only
			// moves forward in doFrame.
			while (playerWithBall.s(t).sub(ballPosition()).mod() < 15 && ballA.mod() != 0) {
			}
			playerWithBall = null;
		}
	}

	/**
	 * Velocity at the current t under the constant-acceleration model.
	 */
	private synchronized Vector ballV() {
		return ballVo.add(ballA.prod(t - ballTo));
	}

	/**
	 * Counts the team's players on their own side of x = 160.
	 */
	private int qtdJogadoresDefesa(Team team) {
		int qtd = 0;
		for (Player x : players) {
			if (x.getTeam() == team) {
				if (team == Team.Home && x.sx(t) < 160)
					qtd++;
				else if (team == Team.Visitor && x.sx(t) > 160)
					qtd++;
			}
		}
		return qtd;
	}

	/**
	 * Distance from x to its own goal: x 0 for Home, x 400 for Visitor, both at y 148.
	 */
	private double defenseDistance(Player x) {
		if (x.getTeam() == Team.Home)
			return x.s(t).sub(homeGoal()).mod();
		return x.s(t).sub(visitorGoal()).mod();
	}

	private Vector homeGoal() {
		return new Vector(0, 148);
	}

	private Vector visitorGoal() {
		return new Vector(400, 148);
	}

	private Vector enemyGoal(Player x) {
		return (x.getTeam() == Team.Home ? visitorGoal() : homeGoal());
	}

	/**
	 * The holder's velocity has to be set first, because setPlayerWithBall copies it into the
	 * ball.
	 */
	private void setPWBVelocity(Vector v) {
		playerWithBall.setVec(v, t);
		setPlayerWithBall(playerWithBall);
	}

	/**
	 * Bounces the ball from s0. The deceleration keeps its magnitude but is turned against the new
	 * velocity, and a carried ball stays at zero deceleration.
	 */
	private synchronized void changeBallVelocity(Vector v, Vector s0) {
		ballVo = v;
		ballTo = t;
		if (ballA.mod() != 0)
			ballA = v.prod(-1).newMod(ballA.mod());
		ballSo = s0;
	}
}
